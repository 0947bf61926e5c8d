/*
 * Emits one column layout node that holds LocationInfoPane with a fixed LocationInfo sample and a
 * remembered click callback. The callback sits in its own replace group, so it is created once and
 * reused and the pane receives an unchanged instance.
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

class LocationInfoPaneContent : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // With 2 in the low pair of bits and a skipping composer, the node and its child are left
        // untouched.
        if (changed and 3 == 2 && composer.skipping)
            composer.skipToGroupEnd()
        else {
            val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = ComposedModifierKt.c(composer, Modifier)
            val companion = ComposeUiNode.Companion
            val factory = ComposeUiNode.Constructor
            // A missing applier ends in a NullPointerException before any node is started.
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
            // All ten fields are constants, so this pane always shows the same coordinates, site
            // text, position, building, floor and accuracy.
            val info = DebugSettingsViewModel.LocationInfo(
                34.8,
                34.6,
                1.0f,
                "UNKNOWN",
                "Northfield Clinic Main",
                1043.2f,
                1213.0f,
                1,
                101,
                1.0f
            )
            composer.startReplaceGroup(-671946150)
            var action = composer.rememberedValue()
            // Composer.Companion.Empty marks a slot that was never written, so IndexedCallback(14)
            // is built only on first composition.
            if (action == Composer.Companion.Empty) {
                action = IndexedCallback(14)
                composer.updateRememberedValue(action)
            }
            val onClick = action as Function0<Unit>
            composer.endReplaceGroup()
            LocationInfoPane(info, onClick, composer, 48)
            composer.endNode()
        }
    }
}
