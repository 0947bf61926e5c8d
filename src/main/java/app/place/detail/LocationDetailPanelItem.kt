/*
 * Composes one lazy list item for a location panel: an action bar built from the panel data and
 * this object's callbacks, followed by the detail content, whose modifier receives peekHeight.
 * Each callback handed to the two children is a small callable object remembered in its own
 * replace group and keyed on the values it captures. As a result, recompositions with the same
 * panelData, context and onShare pass the same instances. The only state is the composer's slot
 * table, so the groups and remember reads must keep their order.
 */
package app.place.detail

import places.detail.actions.PanelActionForwarder
import places.detail.actions.StartNavigationAction
import android.content.Context
import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.layout.OnRemeasuredModifierKt
import app.appbar.DispatchingAction
import com.prinelio.core.ui.places.detail.LocationActionBar
import app.place.detail.LocationDetailContent
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import app.map.parking.SelectionCallback

/** Lazy list item with the location action bar and the detail content below it. */
class LocationDetailPanelItem(
	val onAction: (Any?) -> Unit,
	val panelData: LocationDetailPanelData,
	val context: Context,
	val onDismiss: () -> Unit,
	val onExpand: () -> Unit,
	val onCollapse: () -> Unit,
	val onShare: () -> Unit,
	val peekHeight: Float,
	val expanded: Boolean,
) : (LazyItemScope, Composer, Int) -> Unit {
	override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
		// The item skips only when bit 16 is set, bit 1 is clear and the composer is skipping. For
		// example, 16 or 48 can skip, but 17 never does.
		if ((intValue and 17) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val baseModifier = Modifier
			composer.startReplaceGroup(30942539)
			val actionCallback = onAction
			// The remeasure callback depends only on onAction, so new panelData alone does not
			// replace it.
			var changed = composer.changed(actionCallback)
			var cached = composer.rememberedValue()
			val emptyMarker = Composer.Empty
			if (changed || cached == emptyMarker) {
				cached = SelectionCallback(16, actionCallback)
				composer.updateRememberedValue(cached)
			}
			val expandHandler = cached as (Any?) -> Unit
			composer.endReplaceGroup()
			val modifier = OnRemeasuredModifierKt.a(baseModifier, expandHandler)
			val panelDataSnapshot = panelData
			val detail = panelDataSnapshot.detail
			composer.startReplaceGroup(30948819)
			// Forwarders 0 and 1 capture only panelDataSnapshot and are rebuilt when it changes.
			// Each sits in its own group, so adding or removing one does not shift the other
			// slots.
			changed = composer.changed(panelDataSnapshot)
			cached = composer.rememberedValue()
			if (changed || cached == emptyMarker) {
				cached = PanelActionForwarder(panelDataSnapshot, 0)
				composer.updateRememberedValue(cached)
			}
			val expandCallback = cached as (Any?) -> Unit
			composer.endReplaceGroup()
			composer.startReplaceGroup(30951378)
			changed = composer.changed(panelDataSnapshot)
			cached = composer.rememberedValue()
			if (changed || cached == emptyMarker) {
				cached = PanelActionForwarder(panelDataSnapshot, 1)
				composer.updateRememberedValue(cached)
			}
			val collapseCallback = cached as (Any?) -> Unit
			composer.endReplaceGroup()
			composer.startReplaceGroup(30954153)
			val ctx = context
			// The two StartNavigationAction instances take the context and the panel data in
			// opposite argument order. Each is keyed on both values, so a new Context or new data
			// rebuilds it.
			changed = composer.changedInstance(ctx) or composer.changed(panelDataSnapshot)
			cached = composer.rememberedValue()
			if (changed || cached == emptyMarker) {
				cached = StartNavigationAction(ctx, panelDataSnapshot)
				composer.updateRememberedValue(cached)
			}
			val startNavigationCallback = cached as () -> Unit
			composer.endReplaceGroup()
			composer.startReplaceGroup(30971152)
			changed = composer.changed(panelDataSnapshot) or composer.changedInstance(ctx)
			cached = composer.rememberedValue()
			if (changed || cached == emptyMarker) {
				cached = StartNavigationAction(panelDataSnapshot, ctx)
				composer.updateRememberedValue(cached)
			}
			val startNavigationCallback2 = cached as () -> Unit
			composer.endReplaceGroup()
			composer.startReplaceGroup(30973884)
			// This action also captures onShare, so a changed share callback rebuilds it even when
			// the data is the same.
			changed = composer.changed(panelDataSnapshot)
			val shareCb = onShare
			changed = changed or composer.changed(shareCb)
			cached = composer.rememberedValue()
			if (changed || cached == emptyMarker) {
				cached = DispatchingAction(16, panelDataSnapshot, shareCb)
				composer.updateRememberedValue(cached)
			}
			val dispatchingAction = cached as () -> Unit
			composer.endReplaceGroup()
			// onSaveClick and onShareClick are read straight from the data without remembering,
			// and onDismiss, onExpand and onCollapse pass through unchanged.
			val onSaveClick = panelDataSnapshot.onSaveClick
			LocationActionBar(
				modifier, detail, expandCallback, collapseCallback, startNavigationCallback,
				onDismiss, onExpand, onCollapse, onSaveClick, panelDataSnapshot.onShareClick,
				startNavigationCallback2, dispatchingAction, composer, 0, 0
			)
			val contentModifier = PaddingKt.i(baseModifier, 0.0F, 0.0F, 0.0F, peekHeight, 7)
			// Forwarders 2 and 3 follow the same pattern and go to LocationDetailContent together
			// with expanded.
			composer.startReplaceGroup(30992724)
			changed = composer.changed(panelDataSnapshot)
			cached = composer.rememberedValue()
			if (changed || cached == emptyMarker) {
				cached = PanelActionForwarder(panelDataSnapshot, 2)
				composer.updateRememberedValue(cached)
			}
			val forwarderCallback1 = cached as (Any?) -> Unit
			composer.endReplaceGroup()
			composer.startReplaceGroup(30995315)
			changed = composer.changed(panelDataSnapshot)
			cached = composer.rememberedValue()
			if (changed || cached == emptyMarker) {
				cached = PanelActionForwarder(panelDataSnapshot, 3)
				composer.updateRememberedValue(cached)
			}
			val forwarderCallback2 = cached as (Any?) -> Unit
			composer.endReplaceGroup()
			LocationDetailContent(
				contentModifier, panelDataSnapshot.detail, expanded, forwarderCallback1, forwarderCallback2, composer, 0
			)
		}
	}
}
