/*
 * Builds one column node for a debug section. Its children, in order, are a DebugSectionTitle, a
 * clickable DebugCell whose body is DebugCellContent(label), the output of DividerKt.a, a
 * DebugToggleCell whose body is DebugToggleContent(onChange, checked), and a caption-styled
 * description text. The column uses the same create or reuse, apply policy and locals, update key
 * hash and set modifier sequence as the other layout nodes. The final endNode closes it after all
 * children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.ui

import minified.androidx.compose.foundation.ClickableKt
import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.material3.DividerKt
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.StringResources_androidKt
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.debug.DebugComposablesKt
import com.prinelio.core.ui.widget.debug.DebugDefaults
import composehelpers.KeyHashUpdater
import composehelpers.NodeUpdater

class DebugSectionContent(
    val label: String,
    val onClick: () -> Unit,
    val onChange: (Boolean) -> Unit,
    val checked: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when changed has bit 1 set and bit 0 clear and skipping is true, for example
        // changed=2. changed=3 always emits.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val modifierCompanion = Modifier
            val columnModifier = ComposedModifierKt.c(composer, modifierCompanion)
            val companion = ComposeUiNode.Companion
            val factory = ComposeUiNode.Constructor
            // Emits the column layout node
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setKeyHash = NodeUpdater.applyPolicyAndLocals(companion, composer, policy, composer, locals)
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.a(composer, columnModifier, ComposeUiNode.SetModifier)
            DebugComposablesKt.DebugSectionTitle(2131820595, 0, composer, null)
            // onClick reaches the cell only through this modifier; DebugCellContent receives just
            // label.
            val clickableModifier = ClickableKt.c(modifierCompanion, false, null, null, onClick, 7)
            // The cell body is wrapped by ComposableLambdaKt.b under a fixed key, with label
            // captured in a DebugCellContent built on each run.
            DebugComposablesKt.DebugCell(
                clickableModifier,
                null,
                null,
                ComposableLambdaKt.b(1927433508, DebugCellContent(label), composer),
                composer,
                3072,
                6,
            )
            DividerKt.a(null, 0.0f, 0L, composer, 0, 7)
            // onChange and checked reach the toggle only through the DebugToggleContent body
            // wrapped by ComposableLambdaKt.b.
            DebugComposablesKt.DebugToggleCell(
                48,
                1,
                composer,
                ComposableLambdaKt.b(55126338, DebugToggleContent(onChange, checked), composer),
                null,
            )
            // The description's padding comes from DebugDefaults.contentPadding, its color from
            // extended onSurfaceLesser and its style from typography caption, all read through the
            // current composer.
            val description = StringResources_androidKt.a(2131820827, composer)
            val descriptionModifier = PaddingKt.e(modifierCompanion, DebugDefaults.contentPadding(composer))
            val extendedColors = ConnectTheme.colors(composer).extended
            val style = ConnectTheme.typography(composer).caption
            val textColor = extendedColors.onSurfaceLesser
            TextKt.b(
                description, descriptionModifier, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, 0, 0, 65528,
            )
            // Closes the column, so every child emitted since startReusableNode belongs to it.
            composer.endNode()
        }
    }
}
