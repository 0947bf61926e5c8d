/*
 * Emits one row layout node and composes the stored content inside it with RowScopeInstance. The
 * node's modifier passes ButtonDefaults.c and ButtonDefaults.d through SizeKt.a, then the stored
 * padding values through PaddingKt.e. The measure policy comes from RowKt.a with Arrangement.e and
 * Alignment.Companion.k. Emission runs in order: start a reusable node, create or reuse it, set
 * policy, locals, key hash and modifier, compose the children, end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.showcase.buttons

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import minified.androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material3.ButtonDefaults
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

internal class PaddedRowContent(val paddingValues: PaddingValuesImpl, val content: ComposableLambda) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips when the masked flags equal 2 and the composer may skip.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = PaddingKt.e(SizeKt.a(Modifier, ButtonDefaults.c, ButtonDefaults.d), paddingValues)
        val policy = RowKt.a(Arrangement.e, Alignment.Companion.k, composer, 54)
        // Emit the row layout node
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.c(composer, modifier)
        val companion = ComposeUiNode.Companion
        val factory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            ComposablesKt.a()
        }
        composer.startReusableNode()
        // A new node is created from the factory only while inserting; otherwise the existing one
        // is reused. The endNode below closes either case.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val keyHashSetter = ComposeNodeEmitter.emitNode(companion, composer, policy, composer, localMap)
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeNodeInvoker.invokeNodeHelper(keyHash, composer, keyHash, keyHashSetter)
        }
        Updater.a(composer, materializedModifier, ComposeUiNode.SetModifier)
        // The children receive RowScopeInstance as their receiver and changed 6.
        content.invoke(RowScopeInstance, composer, 6)
        composer.endNode()
    }
}
