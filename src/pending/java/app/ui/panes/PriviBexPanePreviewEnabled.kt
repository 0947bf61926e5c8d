/*
 * Renders PriviBexPane with regular scheduling enabled but urgent scheduling off, no next
 * available value, a fixed current date and a dismiss that does nothing.
 */
package app.ui.panes

import androidx.compose.runtime.Composable
import com.prinelio.core.ui.care.booking.PriviBexPane
import java.time.LocalDate
import java.time.Month

class PriviBexPanePreviewEnabled : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PriviBexPane(
            nextAvailable = null,
            currentDate = LocalDate.of(2023, Month.JANUARY, 30),
            scheduleEnabled = true,
            scheduleUrgentEnabled = false,
            dismissCallback = {}
        )
    }
}
