package app.place.detail

import places.detail.actions.PanelLazyListBuilder
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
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
		// The header elevation follows the list scroll, so the header only gets lifted once the
		// list has scrolled.
		val liftElevation = rememberLiftOnScrollElevation(listState, composer, 0)
		val modifier = Modifier.Companion.a
		val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
		val compositeKeyHash = composer.F()
		val localMap = composer.A()
		val materializedModifier = ComposedModifierKt.c(composer, modifier)
		val nodeCompanion = ComposeUiNode.B
		val factory = ComposeUiNode.Companion.b
		val noApplier = composer.t() == null
		// Emitting a layout node with no applier is a misuse of composition, so it fails at once.
		if (noApplier) {
			ComposablesKt.a()
			throw NullPointerException()
		}
		composer.r()
		// On the first composition the column node is created; on later ones the existing node is
		// reused.
		if (composer.m()) {
			composer.u(factory)
		} else {
			composer.B()
		}
		val keyHashSetter = ComposeNodeEmitter.emitNode(nodeCompanion, composer, columnPolicy, composer, localMap)
		val inserting = composer.m()
		// The key hash is written again only for a new node or when the stored one differs.
		if (inserting || composer.f() != compositeKeyHash) {
			ComposeNodeInvoker.invokeNodeHelper(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
		}
		Updater.a(composer, materializedModifier, ComposeUiNode.Companion.d)
		LocationDetailHeader(
			null,
			(liftElevation.value as Dp).a,
			detailPanelData.detail,
			onSelect,
			sheetState,
			detailPanelData.onEditNameClick,
			composer,
			0,
			1
		)
		val contentPadding = PaddingKt.b(0.0F, 0.0F, 0.0F, ConnectTheme.e(composer).b, 7)
		composer.L(1915819204)
		// The data counts as changed only when the caller's change bits say so or it differs from the slot.
		var changed = composer.K(onAction) or
			((intVal and 112 xor 48) > 32 && composer.K(detailPanelData) || (intVal and 48) == 32)
		changed = changed or composer.k(context)
		changed = changed or composer.K(onBack)
		changed = changed or composer.K(onEdit)
		changed = changed or composer.K(onCall)
		changed = changed or composer.K(onClose)
		changed = changed or composer.g(topInset)
		changed = changed or composer.c(showHeader)
		var cached = composer.f()
		val emptyContentLambda = Composer.Companion.a
		// The list builder captures every input, so any change among them rebuilds it; without
		// this the list would keep stale callbacks.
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
			composer.E(cached)
		}
		val listContent = (cached as (Any?) -> Unit)
		composer.D()
		// The default mask 249 keeps defaults for every parameter not passed, so only the state,
		// the padding and the content are set.
		LazyDslKt.a(null, listState, contentPadding, null, null, null, false, listContent, composer, 0, 249)
		// Closes the column node opened above; the header and the list are its children.
		composer.J()
	}
}
