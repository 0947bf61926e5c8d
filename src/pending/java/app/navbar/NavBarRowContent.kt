/*
 * Composes one reusable layout node for the nav bar row and runs the supplied content lambda
 * inside it with a row scope. Each call either skips to the group end or builds a modifier from
 * layoutModifier and a measure policy. It then opens the node, creating it on first insertion and
 * reusing it afterwards. It refreshes the node when the compound key hash changes and sets the
 * modifier. Finally it invokes the content, so its output nests in this node before endNode closes
 * it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navbar

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.RowScopeInstance
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.foundation.layout.WindowInsets
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.semantics.SemanticsModifierKt
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import ui.selection.ClickActionSemantics

class NavBarRowContent(
    private val layoutModifier: WindowInsets,
    private val content: ComposableLambdaImpl
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. For example, changed 6 gives 6 and 3 = 2, so it skips if skipping is
        // true, while changed 1 always recomposes.
        if ((changed and 3) != 2 || !composer.skipping) {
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
            val j = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val composed = ComposedModifierKt.c(composer, modifier)
            val companion = ComposeUiNode.Companion
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.a()
            }
            // startReusableNode must come before createNode or useNode. Because inserting is true
            // only on first composition, the node is created once and reused on recomposition.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val emitNode = ComposeNodeEmitter.emitNode(companion, composer, measurePolicy, composer, localMap)
            // Comparing the compound key hash j with the remembered value means invokeNodeHelper
            // runs on insertion or when j differs, and is skipped when j is unchanged.
            if (composer.inserting || composer.rememberedValue() != j) {
                ComposeNodeInvoker.invokeNodeHelper(j, composer, j, emitNode)
            }
            Updater.a(composer, composed, ComposeUiNode.SetModifier)
            val rowScope = RowScopeInstance.a
            // Content runs between the node start and endNode, so anything it emits becomes this
            // node's children.
            content.invoke(rowScope, composer, 6)
            composer.endNode()
        } else {
            // Skipping keeps the previously composed row and its content as they were.
            composer.skipToGroupEnd()
        }
    }
}
