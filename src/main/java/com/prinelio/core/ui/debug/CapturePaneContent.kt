/*
 * Emits one column layout node and fills it with PcapStatusPane showing a fixed Capture status.
 * The click callback is remembered, so the same instance is handed over on every recomposition.
 * The body runs only when the caller's change bits or the composer demand it; otherwise the whole
 * group is skipped.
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

import callbacks.IndexedCallback
import nodeupdates.CompositeKeyHashSetter
import nodeupdates.NodePolicySetter

class CapturePaneContent : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // A value of 2 in the low two bits means nothing changed, and only then, with the composer
        // skipping, is the previous output kept as it is.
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
            // On first composition a new node is built from the factory; on recomposition the node
            // already at this position is reused.
            if (composer.inserting)
                composer.createNode(factory)
            else
                composer.useNode()
            val setKeyHash = NodePolicySetter.apply(companion, composer, policy, composer, localMap)
            // The key hash is written only for a new node or when it differs from the stored one,
            // which spares a node update on every pass.
            if (composer.inserting || composer.rememberedValue() != keyHash)
                CompositeKeyHashSetter.apply(keyHash, composer, keyHash, setKeyHash)
            Updater.a(composer, modifier, ComposeUiNode.SetModifier)
            val capture = DebugSettingsViewModel.PcapStatus.Capture(true, 25030L)
            composer.startReplaceGroup(289679067)
            var action = composer.rememberedValue()
            if (action == Composer.Companion.Empty) {
                action = IndexedCallback(15)
                composer.updateRememberedValue(action)
            }
            val onClick = action as Function0<Unit>
            composer.endReplaceGroup()
            PcapStatusPane(capture, onClick, composer, 48)
            composer.endNode()
        }
    }
}
