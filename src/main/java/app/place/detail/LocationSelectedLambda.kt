/*
 * Passes each selected location straight to the helper's button update, with no filtering or
 * change.
 */
package app.place.detail

import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import com.prinelio.ips.GZMLocation

internal class LocationSelectedLambda(
    private val vmHelper: LocationDetailVMHelper
) : suspend (GZMLocation) -> Unit {
    override suspend operator fun invoke(loc: GZMLocation) {
        vmHelper.updateButtons(loc)
    }
}
