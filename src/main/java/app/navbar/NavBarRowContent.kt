package app.navbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.foundation.layout.j_2
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import ui.selection.ClickActionSemantics

class NavBarRowContent(
    private val layoutModifier: j_2,
    private val content: ComposableLambdaImpl
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal to 2 mean nothing changed; if the composer also allows
        // skipping, the whole row is skipped.
        if ((changed and 3) != 2 || !composer.s()) {
            // Fills the width, applies the given inset modifier, fixes the height at 64 and adds
            // click semantics.
            val modifier = SemanticsModifierKt.a(
                SizeKt.b(
                    WindowInsetsPaddingKt.b(SizeKt.a, layoutModifier),
                    0.0f, 64, 1
                ),
                false,
                ClickActionSemantics.INSTANCE
            )
            val alignment = Alignment.Companion.k
            val measurePolicy = RowKt.a(
                Arrangement.a,
                alignment,
                composer,
                48
            )
            // Keeps the composite key hash so the node's key can be compared and updated below.
            val j = composer.F()
            val localMap = composer.A()
            val composed = ComposedModifierKt.c(composer, modifier)
            val companion = ComposeUiNode.B
            val factory = ComposeUiNode.Companion.b
            // The row node can only be emitted inside a composer that has an applier.
            if (composer.t() == null) {
                ComposablesKt.a()
            }
            composer.r()
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if (composer.m()) {
                composer.u(factory)
            } else {
                composer.B()
            }
            val emitNode = ComposeNodeEmitter.emitNode(companion, composer, measurePolicy, composer, localMap)
            // The key hash is written again only for new nodes or when the stored value differs.
            if (composer.m() || composer.f() != j) {
                ComposeNodeInvoker.invokeNodeHelper(j, composer, j, emitNode)
            }
            Updater.a(composer, composed, ComposeUiNode.Companion.d)
            val rowScope = RowScopeInstance.a
            // The content lambda runs in the row's scope between node start and end, so its
            // children become children of this row.
            content.invoke(rowScope, composer, 6)
            composer.J()
        } else {
            composer.x()
        }
    }
}
