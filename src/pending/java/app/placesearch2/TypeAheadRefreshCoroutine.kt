/*
 * Applies one update to the store of the type-ahead repository, with a SearchDataLambda as the
 * change, inside a resumable body. State 0 issues the update and finishes at once if the store
 * completes without suspending. Otherwise the store resumes this object in state 1, which rethrows
 * any failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.placesearch2

import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import app.coroutines3.SearchDataLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class TypeAheadRefreshCoroutine(
    @JvmField val viewModel: PlaceSearchViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Any value other than 0 or 1 means resume arrived before invoke, and the body throws.
     */
    @JvmField var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        TypeAheadRefreshCoroutine(viewModel, completion as Continuation<Any?>)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope      = o     as CoroutineScope
        val completion = o1    as Continuation<Any?>
        return TypeAheadRefreshCoroutine(viewModel, completion).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        val next = state

        when (next) {
            0 -> {
                o.getOrThrow()
                val repo = viewModel.typeAheadRepository
                // Advanced before the call, because a suspending update resumes this same object
                // and must not run the update a second time.
                state = 1
                val o1 = repo.store.update(SearchDataLambda(2, null), this)
                return if (o1 == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
            1 -> {
                o.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
