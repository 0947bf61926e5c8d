/*
 * Copies a CMStreetAddress field by field into the db model, renaming zipcode to postalCode. Only
 * suite and state may be null, so the other four fields must be non-null in the source.
 */
package com.prinelio.client.data.model.db.place

import com.prinelio.client.data.model.cm.place.detail.CMStreetAddress

data class StreetAddress(
    val streetNumber : String,
    val streetName : String,
    val suite : String?,
    val city : String,
    val state : String?,
    val postalCode : String
) {
    constructor(cmStreetAddress: CMStreetAddress) : this(
        streetNumber = cmStreetAddress.streetNumber,
        streetName = cmStreetAddress.streetName,
        suite = cmStreetAddress.suite,
        city = cmStreetAddress.city,
        state = cmStreetAddress.state,
        postalCode = cmStreetAddress.zipcode
    )
}
