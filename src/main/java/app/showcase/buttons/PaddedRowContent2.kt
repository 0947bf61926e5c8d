package app.showcase.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.Intrinsics
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker

/**
 * Lambda composable that applies [padding] and lays out its [content] in a row.
 */
class PaddedRowContent2(
    val padding: PaddingValuesImpl,
    val content: ComposableLambdaImpl
) : Function2<Composer, Int, Unit> {
    /**
     * Bit pattern 2 in the low two bits means inputs are unchanged, so the row is skipped when the
     * composer allows it.
     */
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 3) == 2 && composer.s()) {
            composer.x()
        } else {
            val paddedModifier = PaddingKt.e(Modifier, padding)
            val rowMeasurePolicy =
                RowKt.a(Arrangement.e, Alignment.Companion.k, composer, 54)
            // The key hash is read before the node is emitted so it can be compared against the
            // stored value afterwards.
            val currentCompositeKeyHash = composer.F()
            val currentComposer = composer.A()
            val finalModifier =
                ComposedModifierKt.c(composer, paddedModifier)
            val companion = ComposeUiNode.B
            val set = ComposeUiNode.Companion.b
            // Emitting a layout node needs an applier; without one the call fails before any node
            // is created.
            if (composer.t() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.r()
            // While inserting, a new node is created with the factory; otherwise the existing node
            // is reused.
            if (composer.m()) {
                composer.u(set)
            } else {
                composer.B()
            }
            val invoke =
                ComposeNodeEmitter.update(companion, composer, rowMeasurePolicy, composer, currentComposer)
            // The key hash is written on insertion or when it differs from the stored one, keeping
            // saved state tied to this position.
            if (composer.m() || !Intrinsics.areEqual(composer.f(), currentCompositeKeyHash)) {
                ComposeNodeInvoker.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, invoke)
            }
            val set2 = ComposeUiNode.Companion.d
            Updater.a(composer, finalModifier, set2)
            // Content runs inside the node group and before it is closed, so its children attach
            // to this row.
            content.invoke(RowScopeInstance.a, composer, 6)
            composer.J()
        }
    }
}
