/*
 * Emits a padded row holding a text and a contained button whose colors depend on isSelected.
 * invoke builds the row's modifier from SizeKt.a and the debug default padding, then opens a
 * reusable layout node and writes its measure policy, locals, key hash and modifier. It then emits
 * the text, picks container and content colors, wraps a ContainedButtonLabel as the button content
 * and closes the node. Selected rows use the theme's extended selected colors; unselected rows use
 * the material error and onError colors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.ui

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material3.ButtonDefaults
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
import androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.ContainedButton
import com.prinelio.core.ui.widget.debug.DebugDefaults

class DebugRowButton(
    val textResId: Int,
    val buttonLabelResId: Int,
    val onClick: () -> Unit,
    val isSelected: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (((changed and 3) == 2) && composer.skipping) {
            composer.skipToGroupEnd();
            return
        }
        val modifier = PaddingKt.e(
            SizeKt.a,
            DebugDefaults.getDefaultPaddingValues(composer),
        );
        val policy = RowKt.a(Arrangement.f, Alignment.Companion.k, composer, 54);
        // Row layout node, emitted inline
        val keyHash = composer.compoundKeyHash;
        val localMap = composer.currentCompositionLocalMap;
        val materializedModifier = ComposedModifierKt.c(composer, modifier);
        val companion = ComposeUiNode.Companion;
        val factory = ComposeUiNode.Constructor;
        // Without an applier no node can be emitted, so the code calls ComposablesKt.a() and
        // throws.
        if (composer.applier == null) {
            ComposablesKt.a();
            throw NullPointerException();
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        val setKeyHash = companion.SetCompositeKeyHash.also { Updater.a(composer, policy, companion.SetMeasurePolicy); Updater.a(composer, localMap, companion.SetResolvedCompositionLocals) };
        // The key hash is only rewritten when the node is new or its remembered hash no longer
        // matches.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
        }
        Updater.a(composer, materializedModifier, ComposeUiNode.SetModifier);
        TextKt.b(
            StringResources_androidKt.a(textResId, composer),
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
            null,
            composer,
            0,
            0,
            131070,
        );
        // The color lookups sit inside their own replace group, so the theme reads and the
        // branches below keep a stable slot position.
        composer.startReplaceGroup(1368064081);
        val contentPadding = ButtonDefaults.a;
        val containerColor: Long;
        // Each branch opens a group with a distinct key; flipping isSelected between compositions
        // therefore replaces that group rather than misreading the other branch's slots.
        if (isSelected) {
            composer.startReplaceGroup(822553671);
            val extended = ConnectTheme.getColors(composer).extended;
            composer.endReplaceGroup();
            containerColor = extended.selectedContainer;
        } else {
            composer.startReplaceGroup(822554693);
            val scheme = ConnectTheme.getColors(composer).material;
            composer.endReplaceGroup();
            // Material colors are read through value and converted to Long to match the Long form
            // used by the extended colors.
            containerColor = scheme.error.value.toLong();
        }
        val contentColor: Long;
        // The same condition is tested again, so container and content colors always come from the
        // same palette: true gives selectedContainer with selectedContent, and false gives error
        // with onError.
        if (isSelected) {
            composer.startReplaceGroup(822556745);
            val extended = ConnectTheme.getColors(composer).extended;
            composer.endReplaceGroup();
            contentColor = extended.selectedContent;
        } else {
            composer.startReplaceGroup(822557831);
            val scheme = ConnectTheme.getColors(composer).material;
            composer.endReplaceGroup();
            contentColor = scheme.onError.value.toLong();
        }
        val buttonColors = ButtonDefaults.a(
            containerColor,
            contentColor,
            composer,
            12,
        );
        composer.endReplaceGroup();
        // The label is wrapped as a composable lambda under a fixed key, so ContainedButton can
        // compose the text of buttonLabelResId as its content.
        val content = ComposableLambdaKt.b(-612044386, ContainedButtonLabel(buttonLabelResId), composer);
        ContainedButton(
            null,
            buttonColors,
            false,
            onClick,
            null,
            content,
            composer,
            196608,
            21,
        );
        composer.endNode();
    }
}
