/*
 * Previews showNextAppointment with a sample ZonedDateTime, passing null where PlaceSummaryContent
 * passes a modifier; when the changed flags and the composer allow skipping, it only skips to the
 * group end.
 */
package app.places.ui

import androidx.compose.runtime.Composer
import com.prinelio.core.ui.places.PlaceComposablesKt
import java.time.ZonedDateTime

/** Preview content of the next appointment time. */
class PlaceDateTimePreview : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) != 0x2 || !composer.skipping) {
            val time: ZonedDateTime = com.prinelio.core.ui.places.sampleDateTime()
            PlaceComposablesKt.showNextAppointment(time, null, composer, 0, 2)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
