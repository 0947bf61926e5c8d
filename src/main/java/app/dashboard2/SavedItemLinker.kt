/*
 * Turns a tapped item from a saved-place or saved-provider card into a deep link and a display
 * name, then reports them through onSelected with the card, its key and the item's position. The
 * kind value decides how the item and the card are cast, so a kind that does not match the card
 * makes those casts throw.
 */
package app.dashboard2

import com.prinelio.core.model.db.physician.Physician
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.model.local.place.SavedLocationSummary
import com.prinelio.core.model.store.SavedLocation

/**
 * Builds the deep link for an item tapped in a Saved Places ([kind] 0) or Saved Providers
 * card and passes it to [onSelected] together with the item's index within the card.
 */
internal class SavedItemLinker(
    private val onSelected: (DashboardCardData, String, String, String?, Map<String, Int>) -> Unit,
    private val card: DashboardCardData,
    private val cardKey: String,
    private val kind: Int,
) : (Int, Any?) -> Unit {
    override fun invoke(
        index: Int,
        item: Any?,
    ) {
        // Only 0 selects the place branch; every other kind is treated as a provider card.
        when (kind) {
            0 -> {
                val summary = item as SavedLocationSummary
                val location = summary.savedLocation

                // A Place builds its link from its id, while a Pin builds its own link with the
                // gozio scheme.
                val link =
                    when (location) {
                        is SavedLocation.Place -> "gozio://open/places/${location.placeId}"
                        is SavedLocation.Pin -> location.pin.createLink("gozio")
                    }
                // The tapped item's position is passed on under intraCardIndex.
                val map =
                    mapOf(
                        "intraCardIndex" to index,
                    )

                onSelected(
                    card as DashboardCardData.SavedPlaces,
                    cardKey,
                    link,
                    summary.name,
                    map,
                )
            }

            else -> {
                // A null item or one that is not a Physician throws here.
                val physician = item as Physician

                val link = "gozio://open/doctors/${physician.id}"
                val map =
                    mapOf(
                        "intraCardIndex" to index,
                    )
                onSelected(
                    card as DashboardCardData.SavedProviders,
                    cardKey,
                    link,
                    physician.displayName,
                    map,
                )
            }
        }
    }
}
