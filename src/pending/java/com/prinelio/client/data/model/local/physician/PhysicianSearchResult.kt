/*
 * Wraps a physician for search results with an optional practices string, nearest distance in feet
 * and icon, and exposes three physician fields.
 */
package com.prinelio.client.data.model.local.physician

import com.prinelio.client.data.model.db.physician.Physician

data class PhysicianSearchResult(
    val physician: Physician,
    val practices: String? = null,
    val nearestPracticeDistanceFeet: Double? = null,
    val travelIcon: Int? = null
){
    val name: String
        get() = physician.name

    val imageUrl: String
        get() = physician.imageUrl

    val specialties: List<String>
        get() = physician.specialties
}
