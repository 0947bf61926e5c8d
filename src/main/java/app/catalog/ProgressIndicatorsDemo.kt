/*
 * Shows a catalog section of progress indicators, where a button that raises a remembered progress
 * value drives a linear and a circular determinate indicator, followed by indeterminate linear,
 * circular and loading indicators. The parts are emitted as siblings with no column, so the
 * caller's layout decides how they stack. The progress value lives only in this composition and
 * starts again at 0 when the section re-enters it.
 */
package app.catalog

import com.prinelio.core.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.loading.LoadingIndicator
import com.prinelio.core.platform.ui.theme.ConnectTheme

/** Progress indicator section. */
object ProgressIndicatorsDemo : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Held with remember rather than saved state, so it survives recomposition but not recreation
    // of the screen.
    var deterministic by remember {
            mutableFloatStateOf(0f)
          }
          Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(ConnectTheme.space.base),
          ) {
            // Weight 1 lets the label take all width the button leaves, pushing the button to the
            // row's end.
            Text(
              text = stringResource(R.string.text_deterministicprogressindicator),
              modifier = Modifier.weight(1f),
              style = ConnectTheme.typography.supportTextStandardEDU,
            )
            // Each click adds 0.1 with no upper bound; after five clicks the value is about 0.5,
            // and after ten it is near 1.0, though float rounding may keep it from being exactly
            // 1.
            Button(
              onClick = { deterministic += 0.1f },
            ) {
              Icon(
                imageVector = Icons.Rounded.Add,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
              )
            }
          }

          // Both determinate indicators read the same state inside their progress lambdas, so they
          // always show the same value.
          LinearProgressIndicator(
            progress = { deterministic },
            modifier = Modifier.fillMaxWidth(),
          )

          Spacer(modifier = Modifier.size(ConnectTheme.space.base))

          CircularProgressIndicator(
            progress = { deterministic },
          )

          Text(
            text = stringResource(R.string.text_indeterminateprogressindicator),
            modifier = Modifier.padding(vertical = ConnectTheme.space.small),
            style = ConnectTheme.typography.supportTextStandardEDU,
          )
          // With no progress argument, this indicator animates without end.
          LinearProgressIndicator(modifier = Modifier.fillMaxWidth())

          Spacer(modifier = Modifier.size(ConnectTheme.space.base))

          Row(
            horizontalArrangement = Arrangement.spacedBy(ConnectTheme.space.small),
          ) {
            CircularProgressIndicator()
            LoadingIndicator(
              color = ConnectTheme.theme.accent1,
            )
          }
  }
}
