/*
 * Runs one update on the favorites store of the view model's repository as a resumable coroutine
 * body, with a FavoritesEmptyListLambda as the change. The entry point is invoke, which builds a
 * fresh instance for the same view model and drives it from state 0. If the store update suspends,
 * the store later resumes this object in state 1, which only rethrows any failure and finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.placesearch2

import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import app.coroutines3.FavoritesEmptyListLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class FavoritesLoadCoroutine(
    @JvmField val viewModel: PlaceSearchViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume label: 0 before the update starts and 1 once it has been issued; any other value
     * means resume came before invoke.
     */
    @JvmField var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FavoritesLoadCoroutine(viewModel, completion as Continuation<Any?>)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope      = o     as CoroutineScope
        val completion = o1    as Continuation<Any?>
        return FavoritesLoadCoroutine(viewModel, completion).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        val next = state

        when (next) {
            0 -> {
                o.getOrThrow()
                val repo = viewModel.favoritesRepository.get() as FavoritesRepository
                // Advanced before the call, so a suspended update resumes into branch 1 instead of
                // issuing the update again.
                state = 1
                val o1 = repo.store.update(FavoritesEmptyListLambda(2, null), this)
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
