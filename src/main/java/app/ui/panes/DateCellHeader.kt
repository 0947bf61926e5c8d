/*
 * Draws a date as a centered column at least 56 dp wide with three lines: the short month name,
 * the short weekday name and the day-of-month number. Names are formatted in the current
 * configuration's first locale. Each text is cached with remember, keyed by its own part of the
 * date.
 */
package app.ui.panes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme
import java.time.LocalDate
import java.time.format.TextStyle

class DateCellHeader(val date: LocalDate) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .widthIn(min = 56.dp)
                .padding(ConnectTheme.spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Month and weekday names follow the first entry of the configuration's locale list.
            val locale =
                LocalConfiguration.current.locales[0]
            // Each remember is keyed by one date part, so moving to another date in the same month
            // reuses the cached month name.
            val month = remember(date.month) {
                date.month.getDisplayName(TextStyle.SHORT, locale)
            }
            val day = remember(date.dayOfWeek) {
                date.dayOfWeek.getDisplayName(TextStyle.SHORT, locale)
            }
            val dayOfMonth = remember(date.dayOfMonth) {
                date.dayOfMonth.toString()
            }

            Text(
                text = month,
                style = ConnectTheme.typography.title.copy(fontWeight = FontWeight.Normal),
                textAlign = TextAlign.Center,
                modifier = Modifier.alpha(0.5f)
            )

            Text(
                text = day,
                style = ConnectTheme.typography.subtitle,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = ConnectTheme.spacing.medium)
            )

            // The day number uses the largest style, and the plain number is not zero-padded, so a
            // date on the 7th shows 7 rather than 07.
            Text(
                text = dayOfMonth,
                style = ConnectTheme.typography.largeTitle,
                textAlign = TextAlign.Center
            )
        }
    }
}
