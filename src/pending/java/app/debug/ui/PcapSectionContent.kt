/*
 * Renders the pcap section of the debug settings as a column holding a labelled switch with a line
 * of explanatory text below it, both inset by the same horizontal padding.
 */
package app.debug.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.SwitchItem

/**
 * Keeps its inputs from construction, so the switch shows the checked value given then; showing a
 * changed value takes a new instance.
 */
class PcapSectionContent(
    paddingDp: Float,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    private val paddingDp = paddingDp
    private val checked = checked
    private val onCheckedChange = onCheckedChange

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Label and text are loaded by numeric resource id; a toggle is only reported through
            // onCheckedChange, while the shown state comes from checked.
            SwitchItem(
                label = stringResource(2131820634),
                checked = checked,
                contentPaddingValues = PaddingValues(horizontal = paddingDp.dp),
                showDivider = true,
                onCheckedChange = onCheckedChange
            )
            Text(
                text = stringResource(2131820635),
                modifier = Modifier.padding(horizontal = paddingDp.dp)
                    .padding(bottom = ConnectTheme.dimensions.spacing),
                color = ConnectTheme.colors.extendedColorScheme.onSurfaceLesser,
                style = ConnectTheme.typography.bodyStyle
            )
        }
    }
}
