package app.showcase.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

/**
 * Content lambda that lays out the caller's content in a row with the button's minimum size and
 * the given padding.
 */
class PaddedRowContent(val paddingValues: PaddingValuesImpl, val content: ComposableLambda) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.s()) {
            composer.x()
            return
        }
        // Minimum width and height come from ButtonDefaults, and the padding is applied inside
        // those limits.
        val modifier = PaddingKt.e(SizeKt.a(Modifier, ButtonDefaults.c, ButtonDefaults.d), paddingValues)
        val policy = RowKt.a(Arrangement.e, Alignment.Companion.k, composer, 54)
        // Emit the row layout node
        val keyHash = composer.F()
        val localMap = composer.A()
        val materializedModifier = ComposedModifierKt.c(composer, modifier)
        val companion = ComposeUiNode.Companion
        val factory = ComposeUiNode.Companion.b
        // Node emission needs a composer with an applier. Otherwise ComposablesKt.a is called
        // before any node is created.
        if (composer.t() == null) {
            ComposablesKt.a()
        }
        composer.r()
        // When inserting, a new layout node is created from the factory. Otherwise the existing
        // node is reused.
        if (composer.m()) {
            composer.u(factory)
        } else {
            composer.B()
        }
        val keyHashSetter = ComposeNodeEmitter.setPolicyAndLocals(companion, composer, policy, composer, localMap)
        // The key hash is written only on insert or when the stored value differs. This avoids
        // redundant updates on recomposition.
        if (composer.m() || composer.f() != keyHash) {
            ComposeNodeInvoker.setKeyHash(keyHash, composer, keyHash, keyHashSetter)
        }
        Updater.a(composer, materializedModifier, ComposeUiNode.Companion.d)
        // The value 6 marks the RowScope argument as static to the content lambda.
        content.invoke(RowScopeInstance, composer, 6)
        // Ends the node group opened above. Removing it would unbalance the composer's groups.
        composer.J()
    }
}
