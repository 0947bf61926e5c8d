/*
 * Emits a vertical column with a switch row followed by a caption note that states a fixed
 * duration in minutes. The switch shows a string-resource label, takes isEnabled and reports
 * changes through onDurationChange. The note below is formatted with that minute count and drawn
 * in the theme's subtle text color. Like the other layout classes here, invoke opens a reusable
 * node, writes measure policy, locals, key hash and modifier, emits the children and closes the
 * node with endNode. Both children must therefore stay between those calls.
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
import java.util.concurrent.TimeUnit

class DebugDurationNote(
    val padding: Float,
    val isEnabled: Boolean,
    val onDurationChange: (Boolean) -> Unit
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
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
        }
        Updater.a(composer, materializedModifier, ComposeUiNode.SetModifier);
        // The same padding value feeds both the switch's padding values and the note's modifier,
        // so the switch text and the note line up.
        val paddingValues = PaddingKt.a(padding, 0.0F, 2);
        val label = StringResources_androidKt.a(2131821524, composer);
        // isEnabled fills the fourth slot and onDurationChange the eighth; the seventh slot is
        // fixed to false here, whereas DebugToggleColumn passes a flag there.
        SwitchItem(
            null,
            label,
            null,
            isEnabled,
            paddingValues,
            true,
            false,
            onDurationChange,
            composer,
            196608,
            69,
        );
        // 900000 ms = 15 minutes
        val displayMinutes =
            TimeUnit.MILLISECONDS
                .toMinutes(900000L);
        // The note is padded by padding first, then by the theme's small spacing on a single side,
        // with the remaining sides left at zero.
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
        // toMinutes truncates, so 900000 ms yields 15; that Long is boxed into the format
        // arguments and substituted into the note string.
        val note = StringResources_androidKt.b(
            2131821483,
            arrayOf<Any>(displayMinutes),
            composer,
        );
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
