/*
 * Acts on a picked place without suspending: the whole body runs in one call and returns Unit. For
 * a site, it changes shared view model state synchronously. It then moves the remaining work into
 * a coroutine launched in viewModelScope, so that work outlives this body and is cancelled along
 * with the view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.placesearch2

import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Selects a place: a site clears the search term, partially expands the sheet and
 * launches [PlaceSelectCoroutine2]; any other place starts a search for it.
 */
class PlaceSelectCoroutine(
    @JvmField val place: Place,
    @JvmField val viewModel: PlaceSearchViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PlaceSelectCoroutine(place, viewModel, completion as Continuation<Any?>)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope      = o     as CoroutineScope
        val completion = o1    as Continuation<Any?>
        return PlaceSelectCoroutine(place, viewModel, completion).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        o.getOrThrow()
        if (place is Site) {
            viewModel.siteSelectionPending = true
            viewModel.searchTermState.value = ""

            // A compare-and-set loop: if another writer changes the anchor between the read and
            // the write, the loop reads again. This way PartiallyExpanded is only written over a
            // value this loop actually saw.
            var oldValue: Any?
            do {
                val stateFlow = viewModel.sheetAnchorState
                oldValue = stateFlow.value
                val value1 = oldValue as AnchorSheetValue
            } while (!stateFlow.compareAndSet(value1, AnchorSheetValue.PartiallyExpanded))

            viewModel.viewModelScope.launch(
                block = PlaceSelectCoroutine2(viewModel, place.id, null) as suspend CoroutineScope.() -> Unit,
            )
        } else {
            PlaceSearchViewModel.startSearch(
                viewModel,
                place.id,
                viewModel.searchQuery,
                false, false, false, 60,
            )
        }
        return Unit
    }
}
