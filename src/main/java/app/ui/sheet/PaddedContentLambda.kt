/*
 * Composable body that emits one box-style layout node and composes the wrapped content inside it.
 * The node is opened with startReusableNode, then either created or reused. It is then configured
 * through ComposeNodeEmitter and ComposeNodeInvoker, given the materialized modifier, filled by
 * content and closed by endNode. startReusableNode and endNode must stay paired.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.sheet

import minified.androidx.compose.foundation.layout.BoxKt
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

internal class PaddedContentLambda(
    val modifier: Modifier,
    val content: ComposableLambdaImpl,
    val bottomPadding: Float
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedInt: Int) {
        // Skips only when the low two bits of changedInt equal 2 and the composer allows skipping.
        // For example, changedInt 2 with skipping true keeps the previous output, while 0, 1 or 3
        // always re-emit the node.
        if ((changedInt and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val policy = BoxKt.e(Alignment.Companion.a, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.c(composer, modifier)
            val companion = ComposeUiNode.Companion
            val constructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setter = ComposeNodeEmitter.emitNode(companion, composer, policy, composer, localMap)
            // The key-hash helper runs for a newly inserted node, or when the stored value differs
            // from the current compound key hash. Otherwise it is left out.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeInvoker.invokeNodeHelper(compositeKeyHash, composer, compositeKeyHash, setter)
            }
            Updater.a(composer, materializedModifier, ComposeUiNode.SetModifier)
            // Content gets only bottom padding
            val paddingValues = PaddingKt.b(0.0f, 0.0f, 0.0f, bottomPadding, 7)
            content.invoke(paddingValues, composer, 0)
            composer.endNode()
        }
    }
}
