package app.debug.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

/**
 * Padded row holding a weighted column with [content], followed by the
 * optional [trailing] slot.
 */
class PaddedContentColumn (
    val padding: PaddingValuesImpl,
    val content: ComposableLambdaImpl,
    val trailing: ComposableLambda?,
) : Function2<Composer, Int, Unit> {
    /**
     * Compose entry point for this row; flags carries the caller's change and skip bits in its low
     * two bits.
     */
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Skip when the group is unchanged and may be reused.
        if ((flags and 3) != 2 || composer.s() != true) {
            val baseModifier = Modifier
            // The padding goes on the outer row, so both the content column and the trailing slot
            // sit inside it.
            val paddedModifier = PaddingKt.e(SizeKt.a, this.padding)
            val verticalAlignment = Alignment.Companion.k
            val rowPolicy = RowKt.a(Arrangement.f, verticalAlignment, composer, 54)
            val i = composer.F()
            val map = composer.A()
            val modifier = ComposedModifierKt.c(composer, paddedModifier)
            val companion = ComposeUiNode.B
            val nodeFactory = ComposeUiNode.Companion.b
            // Node emission needs an applier; without one the call fails here instead of building
            // the row.
            if (composer.t() == null) {
                ComposablesKt.a()
                throw null
            } else {
                composer.r()
                // While inserting, a fresh layout node is created; on recomposition the existing
                // node is reused.
                if (composer.m()) {
                    composer.u(nodeFactory)
                } else {
                    composer.B()
                }
                val rowNode = ComposeNodeEmitter.emitNode(companion, composer, rowPolicy, composer, map)
                // The compound key is written to the node only on insert or when it differs from
                // the value the composer remembered.
                if (composer.m() || composer.f() != Integer.valueOf(i)) {
                    ComposeNodeInvoker.invokeNodeHelper(i, composer, i, rowNode)
                }
                val setModifier = ComposeUiNode.Companion.d
                Updater.a(composer, modifier, setModifier)
                // Weight 1 with fill true makes the column take all width the trailing slot leaves
                // free.
                val weightedModifier = RowScopeInstance.a.a(baseModifier, 1.0f, true)
                val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                val i1 = composer.F()
                val map1 = composer.A()
                val modifier1 = ComposedModifierKt.c(composer, weightedModifier)
                if (composer.t() == null) {
                    ComposablesKt.a()
                    throw null
                } else {
                    composer.r()
                    if (composer.m()) {
                        composer.u(nodeFactory)
                    } else {
                        composer.B()
                    }
                    val columnNode = ComposeNodeEmitter.emitNode(companion, composer, columnPolicy, composer, map1)
                    if (composer.m() || composer.f() != Integer.valueOf(i1)) {
                        ComposeNodeInvoker.invokeNodeHelper(i1, composer, i1, columnNode)
                    }
                    Updater.a(composer, modifier1, setModifier)
                    // The flag value 6 is passed along to the content lambda with the column
                    // scope.
                    this.content.invoke(
                        ColumnScopeInstance.a,
                        composer,
                        6,
                    )
                    // Ends the column node, so the trailing slot is placed as a sibling in the
                    // row, not inside the column.
                    composer.J()
                    // The group around the trailing slot keeps slot positions stable whether or
                    // not trailing is null.
                    composer.L(-104481752)
                    val trailingContent = this.trailing
                    // A null trailing slot emits nothing, and the column then fills the whole row.
                    if (trailingContent != null) {
                        trailingContent.invoke(composer, 0)
                    }
                    composer.D()
                    // Ends the outer row node opened above.
                    composer.J()
                }
            }
        } else {
            // Skipping leaves the previous row and its children in place.
            composer.x()
        }
    }
}
