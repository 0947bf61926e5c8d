@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.parking.level

import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.parking.level.LevelParkingPresenter

class ParkingPlaceShowBlock(
    private val presenter: LevelParkingPresenter,
    private val placeName: String,
    private val poi: Poi,
    private val location: IndoorMapLocation
) {
    suspend fun show() {
        val routeNodes = presenter.routingRepository.getRouteNodes()
        // The destination comes from the last route node. An empty route, another node type or an
        // unknown place id gives null.
        val destination = when (val finalNode = routeNodes.lastOrNull()) {
            is RouteNode.Place -> presenter.placesRepository.getPlace(finalNode.placeId)?.name
            is RouteNode.Pin -> finalNode.pin.name
            else -> null
        }
        // A destination shows the shared-areas text. Otherwise the level name and POI image are shown.
        // The parking location is shown in both cases.
        destination?.let {
            presenter.parkingView?.showLevelName(placeName, it)
        } ?: run {
            presenter.parkingView?.showBuildingName(placeName, poi.imageUrl)
        }
        presenter.parkingView?.showParkingLocation(location)
    }
}
