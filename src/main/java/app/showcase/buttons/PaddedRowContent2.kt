/*
 * Emits a single layout node that lays out the given content as a row with the given padding
 * applied. It obtains a row measure policy, then starts or reuses a node through the composer. It
 * pushes the measure policy, the composition locals and the compound key hash into that node, then
 * sets the padded modifier. The content lambda runs between the node's start and endNode, so its
 * children become children of this row. Calls must keep this order: start, create or use the node,
 * update it, run the content, end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.showcase.buttons

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.RowScopeInstance
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.Intrinsics
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

/**
 * Lambda composable that applies [padding] and lays out its [content] in a row.
 */
internal class PaddedRowContent2(
    val padding: PaddingValuesImpl,
    val content: ComposableLambdaImpl
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The body is skipped only when the masked flags equal 2 and the composer is skipping.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The padding is placed on a fresh Modifier, so no outer modifier reaches this row.
            val paddedModifier = PaddingKt.e(Modifier, padding)
            // The row measure policy is built from Arrangement.e and Alignment.Companion.k with
            // flag 54.
            val rowMeasurePolicy =
                RowKt.a(Arrangement.e, Alignment.Companion.k, composer, 54)
            // The key hash and local map are captured before the node starts, so they describe
            // this call site's position.
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentComposer = composer.currentCompositionLocalMap
            // Resolves the padded modifier against the composer before it is set on the node.
            val finalModifier =
                ComposedModifierKt.c(composer, paddedModifier)
            val companion = ComposeUiNode.Companion
            val set = ComposeUiNode.Constructor
            // A null applier leads to ComposablesKt.a and then a NullPointerException, so the code
            // below never runs without an applier.
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            // Starts a reusable node group. This must come before createNode or useNode.
            composer.startReusableNode()
            // A new node is created only while inserting. On recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(set)
            } else {
                composer.useNode()
            }
            // Pushes the measure policy and composition locals into the node and returns the value
            // used to update the key hash.
            val invoke =
                ComposeNodeEmitter.emitNode(companion, composer, rowMeasurePolicy, composer, currentComposer)
            // The key hash is written when the node is new or when the stored value differs from
            // the current hash. An unchanged reused node skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeNodeInvoker.invokeNodeHelper(currentCompositeKeyHash, composer, currentCompositeKeyHash, invoke)
            }
            val set2 = ComposeUiNode.SetModifier
            // Sets the resolved padded modifier on the node through the SetModifier setter.
            Updater.a(composer, finalModifier, set2)
            // The content runs with RowScopeInstance.a and flag 6 after the modifier is set, so
            // the nodes it emits are nested in this row.
            content.invoke(RowScopeInstance.a, composer, 6)
            // Closes the node opened by startReusableNode. Leaving it out would leave the group
            // unbalanced.
            composer.endNode()
        }
    }
}
