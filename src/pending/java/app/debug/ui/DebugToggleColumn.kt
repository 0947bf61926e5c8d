/*
 * Emits a column of two switch rows followed by a caption note. Each switch gets a label picked by
 * one flag, a second flag in its fourth slot, the label flag again in its seventh slot, and one
 * change callback. The note below uses the theme's subtle text color and caption style. As in the
 * other column here, invoke opens a reusable layout node, writes policy, locals, key hash and
 * modifier, emits the three children and closes the node with endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.ui

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.PaddingKt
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
import com.prinelio.core.ui.widget.button.SwitchItem

class DebugToggleColumn(
    val padding: Float,
    val isPrimaryEnabled: Boolean,
    val isSecondaryEnabled: Boolean,
    val onPrimaryChange: (Boolean) -> Unit,
    val isTertiaryEnabled: Boolean,
    val isQuaternaryEnabled: Boolean,
    val onQuaternaryChange: (Boolean) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (((changed and 3) == 2) && composer.skipping) {
            composer.skipToGroupEnd();
            return
        }
        val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
        // Column layout node, emitted inline
        val keyHash = composer.compoundKeyHash;
        val localMap = composer.currentCompositionLocalMap;
        val materializedModifier = ComposedModifierKt.c(composer, Modifier);
        val companion = ComposeUiNode.Companion;
        val factory = ComposeUiNode.Constructor;
        // With no applier, no node can be emitted, so the code calls ComposablesKt.a() and throws.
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
        // The key hash is applied only for a new node or when the remembered hash has changed.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
        }
        Updater.a(composer, materializedModifier, ComposeUiNode.SetModifier);
        val paddingValues =
            PaddingKt.a(padding, 0.0F, 2);
        val string: String;
        // The label resource depends on isPrimaryEnabled; each branch opens its own replace group,
        // so toggling the flag swaps the group instead of mismatching slots.
        if (isPrimaryEnabled) {
            composer.startReplaceGroup(1535837563);
            string = StringResources_androidKt.a(2131821138, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1535840900);
            string = StringResources_androidKt.a(2131820811, composer);
            composer.endReplaceGroup();
        }
        // For example, isPrimaryEnabled = true with isSecondaryEnabled = false gives the
        // first-branch label, false in the fourth slot and true in the seventh, with changes sent
        // to onPrimaryChange.
        SwitchItem(
            null,
            string,
            null,
            isSecondaryEnabled,
            paddingValues,
            true,
            isPrimaryEnabled,
            onPrimaryChange,
            composer,
            196608,
            5,
        );
        // A second padding values object is built from the same inputs, so both switches share
        // identical padding.
        val paddingValues2 =
            PaddingKt.a(padding, 0.0F, 2);
        val string2: String;
        if (isTertiaryEnabled) {
            composer.startReplaceGroup(1535857853);
            string2 = StringResources_androidKt.a(2131821139, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1535861242);
            string2 = StringResources_androidKt.a(2131820988, composer);
            composer.endReplaceGroup();
        }
        // isQuaternaryEnabled fills the slot DebugDurationNote uses for isEnabled, while
        // isTertiaryEnabled both picks the label and fills the seventh slot; changes go to
        // onQuaternaryChange.
        SwitchItem(
            null,
            string2,
            null,
            isQuaternaryEnabled,
            paddingValues2,
            true,
            isTertiaryEnabled,
            onQuaternaryChange,
            composer,
            196608,
            5,
        );
        // The note shares the switches' padding value and adds the theme's small spacing on one
        // side, matching the note in DebugDurationNote.
        val noteModifier = PaddingKt.i(
            PaddingKt.h(
                Modifier,
                padding, 0.0F,
                2,
            ),
            0.0F, 0.0F, 0.0F,
            ConnectTheme.getSpacing(
                composer,
            ).small,
            7,
        );
        val note = StringResources_androidKt.a(2131821018, composer);
        val extended = ConnectTheme.getColors(composer).extended;
        val style = ConnectTheme.getTypography(composer).caption;
        TextKt.b(
            note,
            noteModifier,
            extended.subtleText,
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
            65528,
        );
        composer.endNode();
    }
}
