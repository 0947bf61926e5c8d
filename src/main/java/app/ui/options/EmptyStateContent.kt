/*
 * Composable shown when there are no options. It draws a faint divider, then a warning icon beside
 * a bold heading, then a centered hint text below, all centered in a full-width column.
 */
package app.ui.options

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelio.core.R
import com.prinelio.core.platform.ui.theme.ConnectTheme

val EmptyStateContent: @Composable () -> Unit = {
  Column(
    modifier = Modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Primary color at 55% alpha keeps the divider faint.
    HorizontalDivider(
      color = ConnectTheme.colors.base.primary.copy(0.55f),
    )
    Row(
      modifier = Modifier.padding(top = 22.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The null content description marks the icon as decorative, so screen readers rely on the
      // heading text beside it.
      Icon(
        painter = painterResource(R.drawable.cdr_ic_warning),
        contentDescription = null,
      )
      // The start padding spaces the heading away from the icon in the same row.
      Text(
        text = stringResource(R.string.text_no_options_empty_state),
        modifier = Modifier.padding(start = ConnectTheme.sizing.x1),
        style = ConnectTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
      )
    }
    // Padding is chained. It first adds vertical spacing above and below, then 22dp on each side,
    // so the centered hint wraps away from the screen edges.
    Text(
      text = stringResource(R.string.hint_no_options_empty_state),
      modifier =
        Modifier
          .padding(
            top = ConnectTheme.sizing.x1,
            bottom = 22.dp,
          )
          .padding(horizontal = 22.dp),
      style = ConnectTheme.typography.m1,
      textAlign = TextAlign.Center,
    )
  }
}
