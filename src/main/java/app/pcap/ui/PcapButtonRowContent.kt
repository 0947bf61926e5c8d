/*
 * Lays out a bottom row of two primary buttons that share the full width evenly. Each button
 * forwards its click to one of the two callbacks passed in. The row holds no state of its own, so
 * the caller decides what each click does.
 */
package app.pcap.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.debug.pcap.*
import com.prinelio.core.ui.widget.button.PrimaryButton

@Composable
fun PcapButtonRowContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Two equally wide buttons side by side, kept clear of the system bars
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(ConnectTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.medium),
    ) {
        // Both buttons use weight 1.0f, so each takes half of the width left after the spacing.
        // Changing only one weight makes the buttons unequal.
        PrimaryButton(
            modifier = Modifier.weight(1.0f),
            onClick = onPrimaryClick,
            content = { (`pcapListLambda$1` as (@Composable () -> Unit))() },
        )
        PrimaryButton(
            modifier = Modifier.weight(1.0f),
            onClick = onSecondaryClick,
            content = { (`pcapListLambda$2` as (@Composable () -> Unit))() },
        )
    }
}
