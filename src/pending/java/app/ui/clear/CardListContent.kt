/*
 * Emits a column node with a card header followed by one row per item. The header gets the title,
 * and it gets the more-click callback only when there are items. Each row gets gaps that depend on
 * its position, a remembered click action bound to its index and item, and padding, and then it is
 * drawn by itemContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.clear

import minified.androidx.compose.animation.AnimationModifierKt
import minified.androidx.compose.foundation.ClickableKt
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import app.places.DispatchingFunction0
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import com.prinelio.core.platform.ui.dashboard.CardStyleKt
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.platform.ui.theme.ConnectTheme

/** SAM composable `(Composer, Int) -> Unit`. */
class CardListContent(
    @JvmField val modifier: Modifier.Companion,
    @JvmField val title: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val items: List<Any?>,
    @JvmField val itemContent: ComposableLambdaImpl,
    @JvmField val onItemClick: (position: Int, item: Any?) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the caller reports no changes and the composer allows skipping, the previous output
        // is kept.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val columnModifier = AnimationModifierKt.a(modifier)
            val measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.c(composer, columnModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.a()
            }
            composer.startReusableNode()
            // A new node is created on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setKeyHash = ComposeNodeEmitter.updateNode(nodeCompanion, composer, measurePolicy, composer, localMap)
            // The key hash is stored again only on insertion or when it differs from the
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeInvoker.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            Updater.a(composer, materializedModifier, ComposeUiNode.SetModifier)
            // The header receives null instead of onClick when the list is empty.
            val onMoreClick = if (items.isNotEmpty()) onClick else null
            CardStyleKt.CardStyle(0, 2, composer, null, title, onMoreClick)
            composer.startReplaceGroup(-1937797287)
            items.forEachIndexed { index, item ->
                composer.startReplaceGroup(-1937795997)
                // With three items, index 0 gets no top gap, indexes 1 and 2 get small, and only
                // index 2 gets card padding below, so the gaps fall between rows and after the
                // last one.
                val topGap = if (index > 0) ConnectTheme.spacing(composer).small else 0f
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1937792690)
                val bottomGap = if (index < items.lastIndex) 0f else GZCardDefaults.getCardPadding(composer)
                composer.endReplaceGroup()
                val rowModifier = PaddingKt.i(SizeKt.a, 0.0f, topGap, 0.0f, bottomGap, 5)
                composer.startReplaceGroup(1769493937)
                val clickHandler = onItemClick
                // The remembered action is rebuilt when the handler, index or item changes;
                // otherwise the same instance is reused across recompositions.
                val invalid = composer.changed(clickHandler) or composer.changed(index) or composer.changedInstance(item)
                var clickAction = composer.rememberedValue()
                if (invalid || clickAction == Composer.Empty) {
                    clickAction = DispatchingFunction0(clickHandler, index, item, 6)
                    composer.updateRememberedValue(clickAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onRowClick = clickAction as () -> Unit
                composer.endReplaceGroup()
                val clickableModifier = ClickableKt.c(rowModifier, false, null, null, onRowClick, 7)
                val verticalPadding = ConnectTheme.spacing(composer).xSmall
                // The card padding and xSmall spacing are chained after the clickable modifier
                // built from the gapped row.
                val itemModifier = PaddingKt.g(clickableModifier, GZCardDefaults.getCardPadding(composer), verticalPadding)
                itemContent.invoke(index, item, itemModifier, composer, 0)
            }
            composer.endReplaceGroup()
            // Closes the column node opened by startReusableNode.
            composer.endNode()
        }
    }
}
