/*
 * Submits a search term. It first records the term among recent type-ahead searches. If the term
 * differs from the current query or no result details exist, it stores the term as the query and
 * applies the configured sort type, falling back to RANK. It then runs searchWithDefaults with the
 * term. Each suspending call moves the state forward (1 for the store update, 2 for the sort
 * lookup, 3 for the search), so a resume lands after the steps already done.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.placesearch2

import com.prinelio.core.data.repository.ConfigRepository
import com.prinelio.core.model.db.action.TypeAheadSuggestion
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import app.coroutines3.RecentSearchUpdate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SearchTermCoroutine(
    @JvmField val viewModel: PlaceSearchViewModel,
    @JvmField val searchTerm: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var state: Int = 0
    /**
     * Holds the view model across the sort-type suspension; it is cleared again before the search
     * starts.
     */
    @JvmField var savedViewModel: PlaceSearchViewModel? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SearchTermCoroutine(viewModel, searchTerm, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return SearchTermCoroutine(viewModel, searchTerm, p2 as Continuation<Any?>).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        
        when (this.state) {
            // States 0 and 1 share a branch: a resume after the store update enters with state 1
            // and skips straight to the query check.
            0, 1 -> {
                o.getOrThrow()
                if (this.state == 0) {
                    val typeAheadRepository = viewModel.typeAheadRepository
                    this.state = 1
                    val suggestion = TypeAheadSuggestion.fromSearchTerm(searchTerm)
                    // Suggestions with a blank label are not stored.
                    if (!suggestion.actionLink.label.isBlank()) {
                        if (typeAheadRepository.store.update(RecentSearchUpdate(suggestion, null), this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }
                // Example: submitting the same term again while result details exist skips the
                // sort lookup and goes straight to the search.
                if (searchTerm != viewModel.searchQuery || viewModel.searchResultDetails == null) {
                    viewModel.searchQuery = searchTerm
                    val sortTypeConfig = viewModel.configRepository.get() as ConfigRepository
                    this.savedViewModel = viewModel
                    this.state = 2
                    val sortType = sortTypeConfig.getSortType(this)
                    when (sortType) {
                        coroutineSuspended -> return coroutineSuspended
                        else -> {
                            // Applied here when getSortType returns directly; if it suspended,
                            // branch 2 applies the same RANK fallback on resume.
                            viewModel.setSortType(sortType as SortType? ?: SortType.RANK, false)
                        }
                    }
                }
            }
            2 -> {
                val model = savedViewModel!!
                model.setSortType(o.getOrThrow() as SortType? ?: SortType.RANK, false)
            }
            3 -> {
                o.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        
        this.savedViewModel = null
        this.state = 3
        if (PlaceSearchViewModel.searchWithDefaults(viewModel, searchTerm, null, null, false, this, 30) == coroutineSuspended) {
            return coroutineSuspended
        }
        return Unit
    }
}
