/*
 * Emits a horizontal row at minimum interactive size with horizontal padding. The row holds a
 * title text that stretches across the free width, followed by a second, label-styled text. invoke
 * first checks whether recomposition can be skipped, then builds the row's modifier and measure
 * policy and opens a reusable layout node. It writes the policy, composition locals, key hash and
 * modifier into that node, emits both texts as children and closes the node with endNode.
 * Everything emitted between startReusableNode and endNode becomes a child of the row, so that
 * bracket must stay balanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.ui

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.RowScopeInstance
import minified.androidx.compose.material3.InteractiveComponentSizeKt
import minified.androidx.compose.material3.MinimumInteractiveModifier
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
import com.prinelio.core.platform.ui.theme.ConnectTheme

class DebugHeaderRow(
    val horizontalPadding: Float
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (((changed and 3) == 2) && composer.skipping) {
            composer.skipToGroupEnd();
            return
        }
        val interactiveSizeLocal = InteractiveComponentSizeKt.a;
        val modifier = PaddingKt.h(
            MinimumInteractiveModifier.a,
            this@DebugHeaderRow.horizontalPadding,
            0.0F,
            2,
        );
        val policy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
        // Row layout node, emitted inline
        val keyHash = composer.compoundKeyHash;
        val localMap = composer.currentCompositionLocalMap;
        val materializedModifier = ComposedModifierKt.c(composer, modifier);
        val companion = ComposeUiNode.Companion;
        val factory = ComposeUiNode.Constructor;
        // Layout nodes can only be emitted through an applier; if there is none, the code calls
        // ComposablesKt.a() and throws instead of emitting.
        if (composer.applier == null) {
            ComposablesKt.a();
            throw NullPointerException();
        }
        composer.startReusableNode();
        // On first composition a new node is created from the factory; on recomposition the
        // existing node at this position is reused.
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        val setKeyHash = companion.SetCompositeKeyHash.also { Updater.a(composer, policy, companion.SetMeasurePolicy); Updater.a(composer, localMap, companion.SetResolvedCompositionLocals) };
        // The key hash is written only when the node is new or the remembered hash differs, so an
        // unchanged row skips that write.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
        }
        Updater.a(composer, materializedModifier, ComposeUiNode.SetModifier);
        // weight(1f, fill = true) makes the first text take all the width the second text leaves
        // free, which pushes the label to the row's end.
        val weightedModifier = with(RowScopeInstance.a) { Modifier.weight(1.0F, true) };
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
        composer.endNode();
    }
}
