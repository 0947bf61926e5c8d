/*
 * Navigation target for a care provider: an optional map position plus optional site and place
 * ids, with unknown JSON fields skipped on deserialization.
 */
package com.prinelio.client.data.model.api.availability

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.prinelio.client.data.model.cm.map.CMGeoCoordinate

@JsonIgnoreProperties(ignoreUnknown = true)
class CareProviderNavigation(
    val position: CMGeoCoordinate?,
    val siteId: Int?,
    val placeId: Int?
) {
}
