package app.debug.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.InteractiveComponentSizeKt
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import app.ui.compose3.ComposeNodeEmitter
import app.ui.compose3.ComposeNodeInvoker
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Header row: a title that takes the remaining width, followed by a label in the label typography.
 */
class DebugHeaderRow(
    val horizontalPadding: Float
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (((changed and 3) == 2) && composer.s()) {
            composer.x();
            return
        }
        val interactiveSizeLocal = InteractiveComponentSizeKt.a;
        // The modifier starts from the minimum interactive size and adds only horizontal padding,
        // so the vertical padding stays 0.
        val modifier = PaddingKt.h(
            MinimumInteractiveModifier.a,
            this@DebugHeaderRow.horizontalPadding,
            0.0F,
            2,
        );
        // Arrangement.a is used here, which differs from DebugRowButton's Arrangement.f.
        val policy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
        // Row layout node, emitted inline
        val keyHash = composer.F();
        val localMap = composer.A();
        val materializedModifier = ComposedModifierKt.c(composer, modifier);
        val companion = ComposeUiNode.B;
        val factory = ComposeUiNode.Companion.b;
        if (composer.t() == null) {
            ComposablesKt.a();
            throw NullPointerException();
        }
        // The usual inline node sequence: r() opens the node, which is then created or reused, and
        // J() closes it.
        composer.r();
        if (composer.m()) {
            composer.u(factory);
        } else {
            composer.B();
        }
        val setKeyHash = ComposeNodeEmitter.applyPolicyAndLocals(companion, composer, policy, composer, localMap);
        if (composer.m() || composer.f() != keyHash) {
            ComposeNodeInvoker.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        Updater.a(composer, materializedModifier, ComposeUiNode.Companion.d);
        // A weight of 1 with fill set to true lets the title take up the free space and push the
        // label to the end.
        val weightedModifier = RowScopeInstance.a.a(Modifier, 1.0F, true);
        TextKt.b(
            StringResources_androidKt.a(
                2131820975,
                composer,
            ),
            weightedModifier,
            0L,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131068,
        );
        val value = StringResources_androidKt.a(
            2131821530,
            composer,
        );
        val style = ConnectTheme.getTypography(composer).label;
        // A different final mask from the title (65534 rather than 131068) reflects that a style
        // is supplied and no modifier is.
        TextKt.b(
            value,
            null,
            0L,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            0,
            0,
            65534,
        );
        // Closes the row node; both texts must be emitted before this call.
        composer.J();
    }
}
