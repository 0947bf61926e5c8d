/*
 * Shows the current count and a button that adds one to a MutableState the caller owns and keeps.
 */
package app.catalog

import com.prinelio.core.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
fun ButtonCounterContent(countState: MutableState<Int>) {
    Column {
        // Reads countState.value, so each click recomposes this text.
        Text(text = stringResource(R.string.catalog_button_counter_format, countState.value))
        Button(
            onClick = remember {
                {
                    countState.value += 1
                }
            },
            modifier = Modifier.padding(top = ConnectTheme.spacing.md),
        ) {
            Text(text = stringResource(R.string.catalog_button_count_increment_cd))
        }
    }
}
