/*
 * Supplies BoxScope content that shows CareCardMap for the route data, with onClick as the click
 * argument and a select handler built around onClick. That handler is kept in the composer's
 * remembered slot, so recompositions reuse the same instance until onClick changes.
 */
package app.map.dashboard

import app.dispatch.ActionHolder

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.ui.dashboard.cards.care.CareCardMap

class MapDashboardContent(
  private val origin: LatLng,
  private val destination: LatLng,
  private val markers: List<Any>,
  private val overlays: List<Any>,
  private val onClick: () -> Unit
) : Function3<BoxScope, Composer, Int, Unit> {

  override operator fun invoke(
    scope: BoxScope,
    composer: Composer,
    changed: Int
  ) {
    // Skips only when changed masked with 0x11 equals 0x10 and the composer is skipping.
    if (changed.and(0x11).xor(0x10) == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The replace group scopes the remembered slot that holds the select handler.
      composer.startReplaceGroup(-41202730)
      val onClickChanged = composer.changed(onClick)
      var remembered = composer.rememberedValue()
      val composerCompanion = Composer.Companion
      // Reuse the remembered select handler unless onClick changed
      if (onClickChanged || remembered === composerCompanion.Empty) {
        remembered = ActionHolder(9, onClick)
        composer.updateRememberedValue(remembered)
      }
      // The cast requires the remembered ActionHolder to implement a one-argument function type.
      val onSelect = remembered as (Any) -> Unit
      composer.endReplaceGroup()
      // A null modifier is passed here, so layout size is left to CareCardMap and the surrounding
      // pane.
      CareCardMap(
        null,
        origin,
        destination,
        markers,
        overlays,
        3,
        false,
        onClick,
        onSelect,
        composer,
        1769472,
        0x1
      )
    }
  }
}
