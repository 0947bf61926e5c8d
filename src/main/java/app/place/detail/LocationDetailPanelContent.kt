/*
 * Composes the body that AnimatedContent shows for one LocationDetailPanelData: a column with the
 * location header above a lazy list driven by listState. The lift elevation derived from listState
 * is handed to the header, so the header's elevation follows the scrolling of the list under it.
 * The list's content lambda is a PanelLazyListBuilder held in the composer and rebuilt only when
 * one of its inputs changes, so LazyDslKt.a does not get a new lambda on every recomposition. The
 * column node is emitted by hand and closed with endNode at the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import places.detail.actions.PanelLazyListBuilder
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListState
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.places.detail.LocationDetailHeader
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.widget.rememberLiftOnScrollElevation
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

/**
 * AnimatedContent body for the location detail panel: header above a lazy list.
 */
class LocationDetailPanelContent(
	val listState: LazyListState,
	val onSelect: (Any?) -> Unit,
	val sheetState: AnchorSheetState,
	val onAction: (Any?) -> Unit,
	val context: Context,
	val onBack: () -> Unit,
	val onEdit: () -> Unit,
	val onCall: () -> Unit,
	val onClose: () -> Unit,
	val topInset: Float,
	val showHeader: Boolean,
) : (AnimatedContentScope, LocationDetailPanelData, Composer, Int) -> Unit {
	override fun invoke(
		animatedContentScope: AnimatedContentScope,
		detailPanelData: LocationDetailPanelData,
		composer: Composer,
		intVal: Int,
	) {
		val liftElevation = rememberLiftOnScrollElevation(listState, composer, 0)
		val modifier = Modifier
		val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
		val compositeKeyHash = composer.compoundKeyHash
		val localMap = composer.currentCompositionLocalMap
		val materializedModifier = ComposedModifierKt.c(composer, modifier)
		val nodeCompanion = ComposeUiNode.Companion
		val factory = ComposeUiNode.Constructor
		val noApplier = composer.applier == null
		if (noApplier) {
			ComposablesKt.a()
			throw NullPointerException()
		}
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(factory)
		} else {
			composer.useNode()
		}
		val keyHashSetter = ComposeNodeEmitter.emitNode(nodeCompanion, composer, columnPolicy, composer, localMap)
		val inserting = composer.inserting
		if (inserting || composer.rememberedValue() != compositeKeyHash) {
			ComposeNodeInvoker.invokeNodeHelper(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
		}
		Updater.a(composer, materializedModifier, ComposeUiNode.SetModifier)
		// The header takes the detail and the name-edit click from the data currently shown, and
		// takes the sheet state and onSelect from this class.
		LocationDetailHeader(
			null,
			(liftElevation.value as Dp).value,
			detailPanelData.detail,
			onSelect,
			sheetState,
			detailPanelData.onEditNameClick,
			composer,
			0,
			1
		)
		val contentPadding = PaddingKt.b(0.0F, 0.0F, 0.0F, ConnectTheme.e(composer).b, 7)
		composer.startReplaceGroup(1915819204)
		// The data counts as changed only when the caller's change bits say so or it differs from the slot.
		var changed = composer.changed(onAction) or
			((intVal and 112 xor 48) > 32 && composer.changed(detailPanelData) || (intVal and 48) == 32)
		// Each changed call reads the next slot, so the order of these checks must stay fixed.
		changed = changed or composer.changedInstance(context)
		changed = changed or composer.changed(onBack)
		changed = changed or composer.changed(onEdit)
		changed = changed or composer.changed(onCall)
		changed = changed or composer.changed(onClose)
		changed = changed or composer.changed(topInset)
		changed = changed or composer.changed(showHeader)
		var cached = composer.rememberedValue()
		val emptyContentLambda = Composer.Empty
		if (changed || cached == emptyContentLambda) {
			cached = PanelLazyListBuilder(
				onAction,
				detailPanelData,
				context,
				onBack,
				onEdit,
				onCall,
				onClose,
				topInset,
				showHeader
			)
			composer.updateRememberedValue(cached)
		}
		// The remembered builder is cast to a one-argument lambda and passed to LazyDslKt.a with
		// listState and contentPadding. Every captured value takes part in the check above, so a
		// stale builder never keeps old callbacks or data.
		val listContent = (cached as (Any?) -> Unit)
		composer.endReplaceGroup()
		LazyDslKt.a(null, listState, contentPadding, null, null, null, false, listContent, composer, 0, 249)
		// This closes the column; the header and the list are its two children.
		composer.endNode()
	}
}
