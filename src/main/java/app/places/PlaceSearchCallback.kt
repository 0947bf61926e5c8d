package app.places

import com.prinelio.core.ui.places.search.PlaceSearchFragment

/**
 * Queued on the place search fragment for an indoor-map link ([kind] 0): selects the place
 * [placeId] there, which shows it on its map.
 */
class PlaceSearchCallback(
    private val fragment: PlaceSearchFragment,
    private val placeId: Int,
    private val kind: Int,
) : () -> Unit {
    /**
     * [kind] is not read here. Every instance only selects the place through the search view
     * model.
     */
    override fun invoke() {
        fragment.placeSearchViewModel.selectPlaceById(placeId)
    }
}
