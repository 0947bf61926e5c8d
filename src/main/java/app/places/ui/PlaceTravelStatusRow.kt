/*
 * Fills a flow row with the travel indicator, a bullet separator and the open status, each shown
 * only when its data is present. The bullet needs both travel and openStatus, and the value it
 * gives AlphaKt.a comes from comparing the shared int states contentWidth and maxWidth. A
 * remembered IntStateSetter built from maxWidth serves as the bullet's remeasure callback.
 */
package app.places.ui

import androidx.compose.foundation.layout.FlowRowScope
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.draw.AlphaKt
import minified.androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.unit.IntSize
import com.prinelio.core.model.local.place.PlaceSummary
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.places.PlaceComposablesKt
import app.map.parking.IntStateSetter

/**
 * Flow row content with the travel info and the open status, separated by a bullet
 * that is hidden while [contentWidth] exceeds [maxWidth].
 */
class PlaceTravelStatusRow(
    @JvmField val summary: PlaceSummary,
    @JvmField val contentWidth: MutableIntState,
    @JvmField val maxWidth: MutableIntState,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: FlowRowScope, composer: Composer, changed: Int) {

        // Skips only when changed masked with 0x11 equals 0x10, as with 0x10 or 0x30, and the
        // composer is skipping.
        if ((changed and 0x11) != 0x10 || !composer.skipping) {
            val travelStatus = summary.travel
            // Holds just the Modifier companion, the base of both modifiers below.
            val firstVisibleItemScrollOffset = Modifier

            composer.startReplaceGroup(-180839443)
            if (travelStatus != null) {
                PlaceComposablesKt.showTravelIndicator(travelStatus, null, composer, 0, 2)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(-180836621)
            val openStatus = summary.openStatus
            if (travelStatus != null && openStatus != null) {
                val textStyle = ConnectTheme.typography(composer).body
                val alphaModifier = AlphaKt.a(
                    firstVisibleItemScrollOffset, if (contentWidth.intValue > maxWidth.intValue) 0.0f else 1.0f
                )
                composer.startReplaceGroup(-180820224)
                var onRemeasured = composer.rememberedValue()
                // The setter is created only when the slot holds Composer.Empty and is then kept
                // across recompositions.
                if (onRemeasured == Composer.Empty) {
                    onRemeasured = IntStateSetter(maxWidth, 4)
                    composer.updateRememberedValue(onRemeasured)
                }
                @Suppress("UNCHECKED_CAST")
                val remeasureCallback = onRemeasured as (IntSize) -> Unit
                composer.endReplaceGroup()
                TextKt.b(
                    " \u2022 ",
                    OnRemeasuredModifierKt.a(alphaModifier, remeasureCallback),
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65532
                )
            }
            composer.endReplaceGroup()
            // This sits outside the bullet's group because it depends on openStatus alone; with
            // travel null, it is the only item.
            if (openStatus != null) {
                val premierInfoPadding =
                    PaddingKt.i(firstVisibleItemScrollOffset, 0.0f, 2.0f, 0.0f, 0.0f, 13)

                PlaceComposablesKt.showOpenStatus(openStatus, premierInfoPadding, composer, 48, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
