package debugui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.prinelio.core.ui.R
import minified.androidx.compose.material3.TextKt
import minified.androidx.compose.ui.res.StringResources_androidKt

/**
 * Draws the string [textRes] as plain text.
 */
private fun label(textRes: Int, composer: Composer, changed: Int, skipMask: Int, unchanged: Int) {
    // The text is skipped only when the composer can skip and the caller's change bits, under
    // [skipMask], equal [unchanged]; any other bits redraw it.
    if ((changed and skipMask) == unchanged && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Only the text is really passed; the last mask, 131070, marks every argument after it as
        // defaulted.
        TextKt.b(
            StringResources_androidKt.a(textRes, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131070,
        )
    }
}

/** Header of the pcap section. */
object PcapHeaderContent : (Composer, Int) -> Unit {
    /**
     * Mask 3 and value 2 test the two lowest change bits, those of content that takes only a
     * composer.
     */
    override fun invoke(composer: Composer, changed: Int) = label(R.string.pcap_settings, composer, changed, 3, 2)
}

/** Note under the pcap section header. */
object PcapIntroContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = label(R.string.debug_pcap_caption, composer, changed, 3, 2)
}

/** Label of the button that picks a pcap to play. */
object GetPcapButtonContent : (RowScope, Composer, Int) -> Unit {
    /**
     * With a RowScope receiver the tested bits differ: mask 17 and value 16 test bit 4 together
     * with the lowest bit.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = label(R.string.pcap_select, composer, changed, 17, 16)
}

/** Label of the button that starts a capture. */
object StartCaptureButtonContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = label(R.string.action_start, composer, changed, 17, 16)
}

/** Label of the button that stops a capture. */
object StopCaptureButtonContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = label(R.string.action_stop, composer, changed, 17, 16)
}

/** Label of the debug toolbar's action button. */
object CancelButtonContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = label(R.string.action_cancel_debug, composer, changed, 17, 16)
}
