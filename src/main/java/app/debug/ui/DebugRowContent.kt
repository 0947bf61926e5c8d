/*
 * Emits one row node with primaryText and, when present, secondaryText, each passed to TextKt.b.
 * The row's modifier takes its padding from the theme's horizontalPadding. The node follows the
 * same sequence used for the other layout nodes here: create or reuse, apply policy and locals,
 * update the key hash, then set the modifier. endNode closes it after both texts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.ui

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.RowKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import com.prinelio.core.platform.ui.theme.ConnectTheme
import composehelpers.KeyHashUpdater
import composehelpers.NodeUpdater

class DebugRowContent(
    val primaryText: String,
    val secondaryText: String?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // (changed and 3) == 2 means bit 1 is set and bit 0 is clear. changed=2 with skipping true
        // skips the body, while changed=3 always emits.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = PaddingKt.h(SizeKt.a, ConnectTheme.dimens(composer).horizontalPadding, 0.0f, 2)
            val policy = RowKt.a(Arrangement.f, Alignment.Companion.j, composer, 6)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val rowModifier = ComposedModifierKt.c(composer, modifier)
            val companion = ComposeUiNode.Companion
            val factory = ComposeUiNode.Constructor
            // Emits the row layout node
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
            // The value returned here is passed on to KeyHashUpdater.updateKeyHash below, and only
            // when that update runs.
            val setKeyHash = NodeUpdater.applyPolicyAndLocals(companion, composer, policy, composer, locals)
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.a(composer, rowModifier, ComposeUiNode.SetModifier)
            val primary = primaryText
            TextKt.b(primary, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // The optional second text sits in its own replace group, so the composer can add or
            // drop it when secondaryText switches between null and non-null without shifting the
            // row's other slots.
            composer.startReplaceGroup(199738695)
            val secondary = secondaryText
            if (secondary != null) {
                TextKt.b(
                    secondary, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070,
                )
            }
            composer.endReplaceGroup()
            // Closes the row after both texts, so the optional second text is always the row's
            // last child.
            composer.endNode()
        }
    }
}
