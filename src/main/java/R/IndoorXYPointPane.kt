/*
 * Shows a tapped indoor point's x and y coordinates above a full-width button, with safe-drawing
 * and theme margin padding around both.
 */
package R

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.shapedContentButton

@Composable
fun IndoorXYPointPane(point: Point?, onClick: () -> Unit) {
  Column(
    modifier = Modifier
      .safeDrawingPadding()
      .padding(all = ConnectTheme.dimens.margin),
  ) {
    // A null point gives an empty Text, so the button still appears below it.
    Text(
      text = if (point != null) "x = ${point.x}, y = ${point.y}" else ""
    )
    // The caller's onClick runs on each press; the pane itself keeps no state.
    shapedContentButton(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = ConnectTheme.dimens.spacing),
      onClick = onClick,
    ) {
      Text("Picker")
    }
  }
}
