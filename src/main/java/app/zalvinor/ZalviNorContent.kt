/*
 * Lays out a dialog's action buttons as a vertical stack of full-width buttons, aligned to the
 * start and spaced by the theme's item spacing. The first two buttons are drawn only when their
 * flags are true, while the last two are always shown. Each click goes straight to its callback,
 * and each label comes from a shared content lambda in ComposableSingletons$ZalviNorDialogKt.
 */
package app.zalvinor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.indoor.pcap.`ComposableSingletons$ZalviNorDialogKt`
import com.prinelio.core.ui.widget.button.ContentButton

/**
 * Holds no state: visibility and clicks come from the caller, so hiding a button only needs its
 * flag set to false.
 */
@Composable
internal fun ZalviNorContent(
    showPrimary: Boolean,
    onPrimaryClick: () -> Unit,
    showSecondary: Boolean,
    onSecondaryClick: () -> Unit,
    onThirdClick: () -> Unit,
    onFourthClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(ConnectTheme.shapes.itemSpacing),
        horizontalAlignment = Alignment.Start,
        content = {
            if (showPrimary) {
                // Button order is fixed as primary, secondary, third, fourth; with both flags
                // false, only the third and fourth remain.
                ContentButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onPrimaryClick,
                    content = `ComposableSingletons$ZalviNorDialogKt`.dialogLambda3,
                )
            }
            if (showSecondary) {
                ContentButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onSecondaryClick,
                    content = `ComposableSingletons$ZalviNorDialogKt`.dialogLambda4,
                )
            }
            ContentButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onThirdClick,
                content = `ComposableSingletons$ZalviNorDialogKt`.dialogLambda5,
            )
            ContentButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onFourthClick,
                content = `ComposableSingletons$ZalviNorDialogKt`.dialogLambda6,
            )
        },
    )
}
