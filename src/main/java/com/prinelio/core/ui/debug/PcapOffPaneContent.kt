/*
 * Emits one column layout node and fills it with PcapStatusPane in its Off state, paired with a
 * click action kept in the composition's slot table. The values for the node are gathered first.
 * The node is then created or reused, and the policy, key hash and modifier are written to it.
 * Only after that is the pane composed and the node closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.debug

import minified.androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.ColumnKt
import minified.androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.Updater
import minified.androidx.compose.ui.Alignment
import minified.androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import actions.IndexedAction
import nodeupdates.CompositeKeyHashSetter
import nodeupdates.NodePolicySetter

class PcapOffPaneContent : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping)
            composer.skipToGroupEnd()
        else {
            val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = ComposedModifierKt.c(composer, Modifier)
            val companion = ComposeUiNode.Companion
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting)
                composer.createNode(factory)
            else
                composer.useNode()
            val setKeyHash = NodePolicySetter.apply(companion, composer, policy, composer, localMap)
            if (composer.inserting || composer.rememberedValue() != keyHash)
                CompositeKeyHashSetter.apply(keyHash, composer, keyHash, setKeyHash)
            Updater.a(composer, modifier, ComposeUiNode.SetModifier)
            val status = DebugSettingsViewModel.PcapStatus.Off
            composer.startReplaceGroup(1843773052)
            var action = composer.rememberedValue()
            if (action == Composer.Companion.Empty) {
                // IndexedAction(28) is stored on the first pass and read back afterwards, so the
                // pane never sees a new action instance.
                action = IndexedAction(28)
                composer.updateRememberedValue(action)
            }
            val onClick = action as Function0<Unit>
            composer.endReplaceGroup()
            // 54 is 48 plus 6, so besides the bits that 48 covers, the 6 bits the shown functions
            // test for a first parameter are set too, unlike the 48 passed with the Capture and
            // location samples.
            PcapStatusPane(status, onClick, composer, 54)
            composer.endNode()
        }
    }
}
