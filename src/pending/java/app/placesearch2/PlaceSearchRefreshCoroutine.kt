/*
 * Refreshes search output in a fixed priority order. A set curated list wins, then a set category
 * list, and otherwise a type-ahead search runs on the term. The current term is copied into
 * searchQuery first, whichever path is taken. Each path is one suspending call, and the state
 * records which one ran; on resume, states 1 to 3 only rethrow a failure before finishing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.placesearch2

import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Re-runs the current search as a curated list, a category list or a type-ahead search. */
class PlaceSearchRefreshCoroutine(
    @JvmField val viewModel: PlaceSearchViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before any call, then 1, 2 or 3 for the curated, category or type-ahead path.
     */
    @JvmField var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PlaceSearchRefreshCoroutine(viewModel, completion as Continuation<Any?>)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope      = o     as CoroutineScope
        val completion = o1    as Continuation<Any?>
        return PlaceSearchRefreshCoroutine(viewModel, completion).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        val next = state

        when (next) {
            0 -> {
                o.getOrThrow()
                val value = viewModel.searchTermState.value as String
                // Saved before branching, so the query is updated whichever path runs below.
                viewModel.searchQuery = value
                val curatedList = viewModel.curatedList

                // Example: with both a curated list and a category list set, only the curated
                // refresh runs.
                if (curatedList != null) {
                    state = 1
                    val o1 = viewModel.refreshCuratedList(true, this)
                    return if (o1 == COROUTINE_SUSPENDED) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }

                val categoryList = viewModel.categoryList
                if (categoryList != null) {
                    val categoryIds = categoryList.ids
                    state = 2
                    val o2 = PlaceSearchViewModel.searchWithDefaults(viewModel, value, null, categoryIds, true, this, 2)
                    return if (o2 != COROUTINE_SUSPENDED) {
                        Unit
                    } else {
                        o2
                    }
                }

                // Reads the term state again at this point instead of reusing value.
                val searchTerm = viewModel.searchTermState.value as String
                state = 3
                if (viewModel.performTypeAheadSearch(searchTerm, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> o.getOrThrow()
            2 -> o.getOrThrow()
            3 -> o.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached only after a resume in states 1 to 3.
        return Unit
    }
}
