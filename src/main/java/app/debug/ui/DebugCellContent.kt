/*
 * Builds one full-width row: it holds a column of four TextKt.b calls, each fed a string from
 * StringResources_androidKt.a, followed by a TextKt.b call showing title. Each layout node goes
 * through the same sequence. The measure policy comes from RowKt.a or ColumnKt.a, and the key hash
 * and composition locals are read from the composer. A reusable node is then created or reused,
 * the policy, locals and key hash are applied, and the modifier is set. Nesting follows call
 * order, so the column's endNode must come before the title text and the row's endNode comes last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.ui

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import minified.androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import com.prinelio.core.platform.ui.theme.ConnectTheme
import composehelpers.KeyHashUpdater
import composehelpers.NodeUpdater

class DebugCellContent(
    val title: String,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // (changed and 0x11) == 16 needs bit 4 set and bit 0 clear. With changed=16 and skipping
        // true the whole body is skipped, while changed=17 or 0 always emits.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier
            val fillWidth = SizeKt.a
            val rowPolicy = RowKt.a(Arrangement.f, Alignment.Companion.j, composer, 6)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ComposedModifierKt.c(composer, fillWidth)
            val companion = ComposeUiNode.Companion
            val factory = ComposeUiNode.Constructor
            // Emits the row layout node
            if (composer.applier == null) {
                // With no applier, ComposablesKt.a is called and a NullPointerException is thrown
                // before startReusableNode, so no node group is left open.
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // When inserting, a new node is built from ComposeUiNode.Constructor. Otherwise the
            // node already at this position is reused and only updated by the calls below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val rowSetKeyHash = NodeUpdater.applyPolicyAndLocals(companion, composer, rowPolicy, composer, rowLocals)
            // The key hash is rewritten when inserting or when the value remembered in this slot
            // differs from compoundKeyHash, so an unchanged position skips KeyHashUpdater.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                KeyHashUpdater.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.a(composer, rowModifier, setModifier)

            // The column is started before the row's endNode, which makes it the row's first
            // child. It reuses the row's factory and SetModifier.
            val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ComposedModifierKt.c(composer, modifierCompanion)
            // Emits the column layout node inside the row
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
            val columnSetKeyHash =
                NodeUpdater.applyPolicyAndLocals(companion, composer, columnPolicy, composer, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.updateKeyHash(columnKeyHash, composer, columnKeyHash, columnSetKeyHash)
            }
            Updater.a(composer, columnModifier, setModifier)
            // These four texts are emitted as children of the column node, in this order.
            TextKt.b(
                StringResources_androidKt.a(2131820892, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070,
            )
            TextKt.b(
                StringResources_androidKt.a(2131821222, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070,
            )
            TextKt.b(
                StringResources_androidKt.a(2131820651, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070,
            )
            TextKt.b(
                StringResources_androidKt.a(2131820819, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070,
            )
            // Closes the column, so the title text that follows becomes the row's second child
            // instead of a fifth column entry.
            composer.endNode()

            // Only the third padding value comes from the gap dimension read via
            // ConnectTheme.dimens(composer); the others are 0.
            val titleModifier = PaddingKt.i(modifierCompanion, 0.0f, 0.0f, ConnectTheme.dimens(composer).gap, 0.0f, 11)
            val align = TextAlign(6)
            TextKt.b(
                title, titleModifier, 0L, 0L, null, 0L, null, align, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                130556,
            )
            // Closes the row opened above. Each startReusableNode needs a matching endNode, or the
            // node groups are left unbalanced.
            composer.endNode()
        }
    }
}
