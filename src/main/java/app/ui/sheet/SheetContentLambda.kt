/*
 * Composable body that nests two box-style layout nodes: an outer one built from SizeKt.b and an
 * inner one sized by width and height that carries a remeasure callback. Content is composed
 * inside the inner node. The callback is remembered in its own replace group and rebuilt only when
 * onRemeasured or state changes. Nodes open outer then inner and close in reverse through the two
 * trailing endNode calls, so each startReusableNode must keep its matching endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.sheet

import minified.androidx.compose.foundation.layout.BoxKt
import minified.androidx.compose.foundation.layout.BoxScopeInstance
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import minified.androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntSize

import app.lambdas.SwitchLambda
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

import com.prinelio.core.ui.widget.scroll.AnchorSheetState

internal class SheetContentLambda(
    val width: Float,
    val height: Float,
    val onRemeasured: (IntSize) -> Unit,
    val state: AnchorSheetState,
    val content: ComposableLambdaImpl
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedInt: Int) {
        // Skips only when the low two bits of changedInt equal 2 and the composer can skip.
        // changedInt 0, 1 or 3 always rebuilds both nodes.
        if ((changedInt and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Outer full-size box
            val fillModifier = SizeKt.b
            val alignment = Alignment.Companion.a
            val policy = BoxKt.e(alignment, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = ComposedModifierKt.c(composer, fillModifier)
            val companion = ComposeUiNode.Companion
            val constructor = ComposeUiNode.Constructor
            // Runs when composer.applier returns null, before any node is started.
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
            // Calls the key-hash helper only for a newly inserted node, or when the remembered
            // value no longer equals the outer compound key hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeNodeInvoker.invokeNodeHelper(compositeKeyHash, composer, compositeKeyHash, setter)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.a(composer, modifier, setModifier)
            // This scope comes from the outer box, yet it is the one later handed to content,
            // which runs inside the inner node.
            val boxScope = BoxScopeInstance.a

            // Inner box of the given size that reports remeasures
            val sizedModifier = SizeKt.d(SizeKt.a, width, height)
            // The fixed group key keeps the remember slot below at a stable position across
            // recompositions. It must stay paired with endReplaceGroup.
            composer.startReplaceGroup(1354422758)
            // Uses or rather than || so both changed calls run on every pass, keeping the slots
            // each one records in step.
            val changed = composer.changed(onRemeasured) or composer.changed(state)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                remembered = SwitchLambda(4, onRemeasured, state)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val remeasuredCallback = remembered as (IntSize) -> Unit
            composer.endReplaceGroup()
            val remeasuredModifier = OnRemeasuredModifierKt.a(sizedModifier, remeasuredCallback)
            val innerPolicy = BoxKt.e(alignment, false)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerModifier = ComposedModifierKt.c(composer, remeasuredModifier)
            if (composer.applier == null) {
                ComposablesKt.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val innerSetter = ComposeNodeEmitter.emitNode(companion, composer, innerPolicy, composer, innerLocalMap)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                ComposeNodeInvoker.invokeNodeHelper(innerKeyHash, composer, innerKeyHash, innerSetter)
            }
            Updater.a(composer, innerModifier, setModifier)
            // Content is composed inside the inner node, so it lies within the sized box that
            // reports remeasures.
            content.invoke(boxScope, composer, 6)
            composer.endNode()
            composer.endNode()
        }
    }
}
