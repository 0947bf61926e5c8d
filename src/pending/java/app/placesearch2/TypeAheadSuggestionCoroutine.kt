/*
 * Saves one chosen type-ahead suggestion into the recent searches held by the type-ahead
 * repository's store. The store update is the only suspension point. State 1 is set before it, so
 * a resume just rethrows any failure and ends. A blank label skips the store entirely, and the
 * coroutine still completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.placesearch2

import com.prinelio.core.model.db.action.TypeAheadSuggestion
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import app.coroutines3.RecentSearchUpdate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class TypeAheadSuggestionCoroutine(
    @JvmField val viewModel: PlaceSearchViewModel,
    @JvmField val suggestion: TypeAheadSuggestion,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        TypeAheadSuggestionCoroutine(viewModel, suggestion, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return TypeAheadSuggestionCoroutine(viewModel, suggestion, p2 as Continuation<Any?>).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        
        if (state == 0) {
            o.getOrThrow()
            val typeAheadRepository = viewModel.typeAheadRepository
            // Set before the label check, so a skipped update also leaves state 1; the body
            // returns right after in either case.
            this.state = 1
            // Suggestions with a blank label are not stored.
            if (!suggestion.actionLink.label.isBlank()) {
                if (typeAheadRepository.store.update(RecentSearchUpdate(suggestion, null), this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            return Unit
        } else if (state == 1) {
            o.getOrThrow()
            return Unit
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
