/*
 * Pairs a physician with a favorite flag and forwards four of its fields.
 */
package com.prinelio.client.data.model.local.physician

import com.prinelio.client.data.model.db.physician.Physician

data class RecentPhysician(
    val physician: Physician,
    val isFavorite: Boolean,
) {
    /**
     * These are computed getters, so equals and copy use only the two constructor values.
     */
    val name: String
        get() = physician.name

    val id: Int
        get() = physician.id

    val imageUrl: String
        get() = physician.imageUrl

    val specialties: List<String>
        get() = physician.specialties
}
