package com.prinelio.core.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import callbacks.IndexedCallback
import nodeupdates.CompositeKeyHashSetter
import nodeupdates.NodePolicySetter

/**
 * Shows the status pane in a capturing state inside a column, with fixed data.
 */
class CapturePaneContent : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // An unchanged call is skipped when the composer allows it.
        if (changed and 3 == 2 && composer.s())
            composer.x()
        else {
            val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val keyHash = composer.F()
            val localMap = composer.A()
            val modifier = ComposedModifierKt.c(composer, Modifier)
            val companion = ComposeUiNode.B
            val factory = ComposeUiNode.Companion.b
            // Without an applier no node can be emitted, so this throws.
            if (composer.t() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.r()
            // A new node is created only while inserting; otherwise the current node is updated in
            // place.
            if (composer.m())
                composer.u(factory)
            else
                composer.B()
            val setKeyHash = NodePolicySetter.apply(companion, composer, policy, composer, localMap)
            // The key hash is written only on insert or when the stored value differs.
            if (composer.m() || composer.f() != keyHash)
                CompositeKeyHashSetter.apply(keyHash, composer, keyHash, setKeyHash)
            Updater.a(composer, modifier, ComposeUiNode.Companion.d)
            // Fixed capture state: true flag and a value of 25030.
            val capture = DebugSettingsViewModel.PcapStatus.Capture(true, 25030L)
            composer.L(289679067)
            var action = composer.f()
            // The callback is remembered once, so recompositions pass the same instance.
            if (action == Composer.Companion.Empty) {
                action = IndexedCallback(15)
                composer.E(action)
            }
            val onClick = action as Function0<Unit>
            composer.D()
            // The flag 48 marks onClick as unchanged for PcapStatusPane.
            PcapStatusPane(capture, onClick, composer, 48)
            composer.J()
        }
    }
}
