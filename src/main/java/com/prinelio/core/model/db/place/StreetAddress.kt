/*
 * Holds a street address, built directly or from a CMStreetAddress, and joins city, state and
 * postal code into single strings.
 */
package com.prinelio.core.model.db.place

import com.prinelio.core.model.remote.cm.place.detail.CMStreetAddress

data class StreetAddress(
    val street: String,
    val building: String?,
    val floor: String?,
    val suite: String?,
    val city: String,
    val state: String,
    val postalCode: String,
) {
    fun getCityState(): String {
        return "$city, $state"
    }

    /**
     * Example: city Austin, state TX and postal code 78701 give "Austin, TX 78701".
     */
    fun getCityStatePostal(): String {
        return "$city, $state $postalCode"
    }

    /**
     * Maps zipcode onto postalCode; every other field copies across by the same name.
     */
    constructor(cmStreetAddress: CMStreetAddress) : this(
        street = cmStreetAddress.street,
        building = cmStreetAddress.building,
        floor = cmStreetAddress.floor,
        suite = cmStreetAddress.suite,
        city = cmStreetAddress.city,
        state = cmStreetAddress.state,
        postalCode = cmStreetAddress.zipcode,
    )
}
