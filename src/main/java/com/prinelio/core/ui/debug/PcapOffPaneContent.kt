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

import actions.IndexedAction
import nodeupdates.CompositeKeyHashSetter
import nodeupdates.NodePolicySetter

/**
 * Renders the status pane in its Off state inside a column, with fixed data.
 */
class PcapOffPaneContent : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the low change bits matter; with nothing changed and skipping allowed, the whole
        // pane is skipped.
        if (changed and 3 == 2 && composer.s())
            composer.x()
        else {
            val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
            val keyHash = composer.F()
            val localMap = composer.A()
            val modifier = ComposedModifierKt.c(composer, Modifier)
            val companion = ComposeUiNode.B
            val factory = ComposeUiNode.Companion.b
            // A node can only be emitted when an applier exists; otherwise this throws.
            if (composer.t() == null) {
                ComposablesKt.a()
                throw NullPointerException()
            }
            composer.r()
            // While inserting, a new layout node is created from the factory; otherwise the
            // existing node is reused.
            if (composer.m())
                composer.u(factory)
            else
                composer.B()
            val setKeyHash = NodePolicySetter.apply(companion, composer, policy, composer, localMap)
            // The key hash is rewritten only on insert or when it differs from the stored one,
            // avoiding needless node updates.
            if (composer.m() || composer.f() != keyHash)
                CompositeKeyHashSetter.apply(keyHash, composer, keyHash, setKeyHash)
            Updater.a(composer, modifier, ComposeUiNode.Companion.d)
            val status = DebugSettingsViewModel.PcapStatus.Off
            composer.L(1843773052)
            var action = composer.f()
            // The click action is created once and remembered, so the pane sees a stable lambda
            // across recompositions.
            if (action == Composer.Companion.Empty) {
                action = IndexedAction(28)
                composer.E(action)
            }
            val onClick = action as Function0<Unit>
            composer.D()
            // The flag 54 marks both parameters as unchanged for PcapStatusPane.
            PcapStatusPane(status, onClick, composer, 54)
            composer.J()
        }
    }
}
