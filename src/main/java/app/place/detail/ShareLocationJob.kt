/*
 * Shares a dropped pin. It looks up the pin's site, builds a share deep link from the pin's site,
 * building, floor and coordinates, and posts that link as a Share navigation trigger with
 * localized subject and body text and the site image.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.R
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper

class ShareLocationJob(
    private val helper: LocationDetailVMHelper,
    private val pin: DroppedPin
) {
    suspend fun run() {
        // If the pin's site is unknown, the job returns without sharing.
        val site = helper.placesRepository.get().getSite(pin.mapSiteId) ?: return
        helper.navTriggers.updateNavTrigger(
            NavTrigger.Share(
                helper.deepLinks.createShareLink(
                    screen = "location-share",
                    path = "l/${pin.mapSiteId}/${pin.mapBuildingId}/${pin.mapFloorId}/${pin.x}/${pin.y}",
                    link = pin.createLink(helper.deepLinks.linkTemplates.value[1]),
                    subject = helper.deepLinks.context.getString(R.string.location_share_subject),
                    text = helper.deepLinks.context.getString(
                        R.string.location_share_body,
                        helper.deepLinks.context.getString(R.string.location_share_place, site.name),
                        helper.deepLinks.context.getString(R.string.app_name)
                    ),
                    imageUrl = site.imageUrl
                )
            )
        )
    }
}
