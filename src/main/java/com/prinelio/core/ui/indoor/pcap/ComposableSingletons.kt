/*
 * Holds fixed composable lambdas that ZalviNorDialog passes as the title and button labels of its
 * PCAP change dialog. Each one is created once, when the object initializes, and the same instance
 * is reused on every recomposition.
 */
package com.prinelio.core.ui.indoor.pcap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.R

// Constant content shared by the PCAP change dialog.
object `ComposableSingletons$ZalviNorDialogKt` {
    /**
     * Takes RowScope as its receiver because it fills a TextButton content slot. It is the label
     * of the change dialog's confirm button.
     */
    val confirmLabel: @Composable RowScope.() -> Unit = {
        Text("OK")
    }
    /**
     * Has no RowScope receiver because it fills the dialog's title slot, not a button.
     */
    val changeDialogTitle: @Composable () -> Unit = {
        Text("PCAP")
    }
    /**
     * The plus and minus labels sit on buttons whose enabled state comes from the change data.
     */
    val plusLabel: @Composable RowScope.() -> Unit = {
        Text("+")
    }
    val minusLabel: @Composable RowScope.() -> Unit = {
        Text("-")
    }
    val playbackStartLabel: @Composable RowScope.() -> Unit = {
        Text("Start")
    }
    val playbackStopLabel: @Composable RowScope.() -> Unit = {
        Text("Stop")
    }
    // Labels of the stacked pcap menu buttons, in the order the menu shows them.
    val dialogLambda3: @Composable () -> Unit = {
        Text(stringResource(R.string.pcap_menu_increase))
    }
    val dialogLambda4: @Composable () -> Unit = {
        Text(stringResource(R.string.pcap_menu_decrease))
    }
    val dialogLambda5: @Composable () -> Unit = {
        Text(stringResource(R.string.pcap_menu_playback_start))
    }
    val dialogLambda6: @Composable () -> Unit = {
        Text(stringResource(R.string.pcap_menu_measure))
    }
}
