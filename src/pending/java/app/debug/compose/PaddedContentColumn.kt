/*
 * Lays out a padded row whose first child is a column given whatever width the row's other child
 * leaves, and whose optional second child is the trailing slot. The row and the column are emitted
 * as nested layout nodes. The column is opened and closed inside the row, with content invoked in
 * column scope between the two. trailing is emitted after the column closes, so it sits beside the
 * column rather than inside it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.compose

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.ColumnScopeInstance
import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.RowScopeInstance
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals

/**
 * Padded row holding a weighted column with [content], followed by the
 * optional [trailing] slot.
 */
class PaddedContentColumn (
    val padding: PaddingValuesImpl,
    val content: ComposableLambdaImpl,
    val trailing: ComposableLambda?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Skip when the group is unchanged and may be reused.
        if ((flags and 3) != 2 || composer.skipping != true) {
            val baseModifier = Modifier
            // All padding comes from the padding field; no theme spacing is added.
            val paddedModifier = PaddingKt.e(SizeKt.a, this.padding)
            val verticalAlignment = Alignment.Companion.k
            val rowPolicy = RowKt.a(Arrangement.f, verticalAlignment, composer, 54)
            val i = composer.compoundKeyHash
            val map = composer.currentCompositionLocalMap
            val modifier = ComposedModifierKt.c(composer, paddedModifier)
            val companion = ComposeUiNode.Companion
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.a()
                throw null
            } else {
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The also block writes the row's measure policy and composition locals, while
                // rowNode keeps the key-hash setter that is applied below only on insertion or
                // when the remembered hash differs.
                val rowNode = companion.SetCompositeKeyHash.also { Updater.a(composer, rowPolicy, companion.SetMeasurePolicy); Updater.a(composer, map, companion.SetResolvedCompositionLocals) }
                if (composer.inserting || composer.rememberedValue() != Integer.valueOf(i)) {
                    composer.updateRememberedValue(i); composer.apply(i, rowNode)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater.a(composer, modifier, setModifier)
                // With weight(1f, fill = true) the row measures trailing first and gives the
                // column the rest, e.g. 360 px of width inside the padding with a 48 px trailing
                // leaves 312 px for the column.
                val weightedModifier = with(RowScopeInstance.a) { baseModifier.weight(1.0f, true) }
                val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                // The key hash and locals are read after the row node was started, so they belong
                // to the column's nested position.
                val i1 = composer.compoundKeyHash
                val map1 = composer.currentCompositionLocalMap
                val modifier1 = ComposedModifierKt.c(composer, weightedModifier)
                if (composer.applier == null) {
                    ComposablesKt.a()
                    throw null
                } else {
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnNode = companion.SetCompositeKeyHash.also { Updater.a(composer, columnPolicy, companion.SetMeasurePolicy); Updater.a(composer, map1, companion.SetResolvedCompositionLocals) }
                    if (composer.inserting || composer.rememberedValue() != Integer.valueOf(i1)) {
                        composer.updateRememberedValue(i1); composer.apply(i1, columnNode)
                    }
                    Updater.a(composer, modifier1, setModifier)
                    // content receives the column scope, so its children stack vertically inside
                    // the weighted column.
                    this.content.invoke(
                        ColumnScopeInstance.a,
                        composer,
                        6,
                    )
                    // The column is ended before trailing runs, which makes trailing the row's
                    // second child.
                    composer.endNode()
                    // The replace group keeps trailing's slots at a fixed position whether
                    // trailing is null, leaving an empty group, or present.
                    composer.startReplaceGroup(-104481752)
                    val trailingContent = this.trailing
                    if (trailingContent != null) {
                        trailingContent.invoke(composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Closes the row; the two endNode calls pair with the two startReusableNode
                    // calls in reverse order.
                    composer.endNode()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
