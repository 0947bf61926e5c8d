/*
 * Renders a list of action links as a column in which each link becomes a row holding an icon
 * loaded by Coil from its iconImageUrl and its label, with a divider between neighbouring rows.
 * The class is itself the composable lambda: invoke emits the column node directly through the
 * Composer, then for each link remembers a copy callback and an open callback, builds the row's
 * clickable modifier from them and emits a row node with the image and text. Node and group calls
 * must stay paired and in the same order on every pass, because the Composer matches remembered
 * slots by position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import android.content.Context
import minified.androidx.compose.foundation.ClickableKt
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material3.DividerKt
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import minified.androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.ComposeUiNode
import app.appbar.ActionLinkCallback
import app.dashboard.cardlayouts.ColorParser
import minified.coil.compose.SingletonAsyncImageKt
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.util.clipboardAction
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

/**
 * Column of action link rows (icon and label), separated by dividers.
 */
class ActionLinksList(
	val links: List<ActionLink>,
	val context: Context,
	val onCopy: (Any?) -> Unit,
	val onOpen: (Any?) -> Unit,
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, intValue: Int) {
		// When the low two bits of intValue equal 2 and the composer is skipping, the body is
		// skipped. For example, 2 skips, while 3 or 0 recompose.
		if ((intValue and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val modifier = Modifier
			val columnModifier = PaddingKt.h(modifier, 0.0F, ConnectTheme.e(composer).b, 1)
			val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
			val compositeKeyHash = composer.compoundKeyHash
			val localMap = composer.currentCompositionLocalMap
			val materializedModifier = ComposedModifierKt.c(composer, columnModifier)
			val nodeCompanion = ComposeUiNode.Companion
			val factory = ComposeUiNode.Constructor
			// Without an applier the node cannot be attached, so composition stops with an
			// exception instead of emitting the column.
			val noApplier = composer.applier == null
			if (noApplier) {
				ComposablesKt.a()
				throw NullPointerException()
			}
			// On the first composition a new layout node is created. Later passes reuse the node
			// already at this position, and each row below follows the same pattern.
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
			// This group wraps the whole loop, so a change in the number of links alters the
			// contents of one group only.
			composer.startReplaceGroup(270082810)
			for ((index, link) in links.withIndex()) {
				val sizeModifier = SizeKt.a
				composer.startReplaceGroup(-2070714361)
				// The copy callback is rebuilt only when onCopy or the link instance changed, or
				// when nothing is stored yet. Otherwise the remembered ActionLinkCallback is
				// reused.
				var changed = composer.changed(onCopy) or composer.changedInstance(link)
				var cached = composer.rememberedValue()
				val emptyLambdaMarker = Composer.Empty
				if (changed || cached == emptyLambdaMarker) {
					cached = ActionLinkCallback(onCopy, link, 2)
					composer.updateRememberedValue(cached)
				}
				val copyCallback = (cached as () -> Unit)
				composer.endReplaceGroup()
				val clipboardHandler = clipboardAction(link, context, copyCallback)
				composer.startReplaceGroup(-2070720120)
				// This uses the same remember pattern, keyed on onOpen and the link, with 3
				// instead of 2 as the last argument.
				changed = composer.changed(onOpen) or composer.changedInstance(link)
				cached = composer.rememberedValue()
				if (changed || cached == emptyLambdaMarker) {
					cached = ActionLinkCallback(onOpen, link, 3)
					composer.updateRememberedValue(cached)
				}
				val openCallback = (cached as () -> Unit)
				composer.endReplaceGroup()
				// The clipboardAction result and the open callback are both handed to
				// ClickableKt.f.
				val clickable = ClickableKt.f(sizeModifier, clipboardHandler, openCallback)
				val rowModifier = SizeKt.e(clickable, 48f, 0.0F, 2)
				val verticalPadding = ConnectTheme.e(composer).b
				val paddedRow = PaddingKt.g(rowModifier, ConnectTheme.e(composer).d, verticalPadding)
				val biasVertical = Alignment.Companion.k
				val rowPolicy = RowKt.a(Arrangement.a, biasVertical, composer, 48)
				val rowKeyHash = composer.compoundKeyHash
				val rowLocalMap = composer.currentCompositionLocalMap
				val rowMaterializedModifier = ComposedModifierKt.c(composer, paddedRow)
				val rowNodeCompanion = ComposeUiNode.Companion
				val rowFactory = ComposeUiNode.Constructor
				val rowNoApplier = composer.applier == null
				if (rowNoApplier) {
					ComposablesKt.a()
					throw NullPointerException()
				}
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(rowFactory)
				} else {
					composer.useNode()
				}
				val rowKeyHashSetter = ComposeNodeEmitter.emitNode(rowNodeCompanion, composer, rowPolicy, composer, rowLocalMap)
				val rowInserting = composer.inserting
				if (rowInserting || composer.rememberedValue() != rowKeyHash) {
					ComposeNodeInvoker.invokeNodeHelper(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter)
				}
				Updater.a(composer, rowMaterializedModifier, ComposeUiNode.SetModifier)
				val linkSize = SizeKt.j(modifier, ConnectTheme.d(composer).a.e)
				val iconUrl = link.iconImageUrl
				val tintColorValue = link.iconTintColor
				var tintColor: Color? = null
				// The link's own tint applies only when iconTintColor is present and
				// ColorParser.parse returns a color. A null string or a null parse result falls
				// back to the theme's detailIconAccent.
				if (tintColorValue != null) {
					tintColor = ColorParser.parse(tintColorValue)
				}
				composer.startReplaceGroup(1915997445)
				val tint = if (tintColor == null) {
					ConnectTheme.a(composer).b.detailIconAccent.value.toLong()
				} else {
					tintColor.value.toLong()
				}
				composer.endReplaceGroup()
				val colorFilter = ColorFilter.Companion.a(5, tint)
				SingletonAsyncImageKt.b(iconUrl, null, linkSize, null, colorFilter, composer, 48, 3832)
				val labelModifier = PaddingKt.i(modifier, ConnectTheme.e(composer).d, 0.0F, 0.0F, 0.0F, 14)
				TextKt.b(
					link.label,
					labelModifier,
					0L,
					0L,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					ConnectTheme.f(composer).i,
					composer,
					0,
					0,
					65532
				)
				// This closes the row node, so the divider that follows is a sibling of the row
				// inside the column.
				composer.endNode()
				composer.startReplaceGroup(270130660)
				// Dividers go only between rows: with three links they follow indices 0 and 1 but
				// not 2. An empty list emits the column with no children.
				if (index != links.lastIndex) {
					val modPadding = PaddingKt.i(modifier, ConnectTheme.e(composer).d, 0.0F, 0.0F, 0.0F, 14)
					DividerKt.a(modPadding, 0.0F, 0L, composer, 0, 6)
				}
				composer.endReplaceGroup()
			}
			composer.endReplaceGroup()
			composer.endNode()
		}
	}
}
