/*
 * Shows a slider over 0 to 25 with a caption of its current value. The value lives with the
 * caller, which must feed each onValueChange result back in as value, or the thumb will not move.
 */
package app.catalog

import com.prinelio.core.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
fun SliderSampleContent(
    value: Float,
    onValueChange: (Float) -> Unit,
) {
    val theme = ConnectTheme
    Column(
        modifier = Modifier
            .padding(horizontal = theme.spacing.xs)
            .padding(bottom = theme.spacing.xs),
    ) {
        Slider(value = value, onValueChange = onValueChange, valueRange = 0f..25f)
        Text(text = stringResource(R.string.catalog_slider_value_format, value))
    }
}
