/*
 * Pairs a stored collection with its complete care groups.
 */
package com.prinelio.core.model.db.care

data class CompleteCareGroupCollection(
    val careGroupCollection: CareGroupCollection,
    val careGroups: List<CompleteCareGroup>
) {
    val id: String get() = careGroupCollection.collectionId
    val title: String get() = careGroupCollection.title

    override fun hashCode(): Int {
        // Uses both properties equals compares; the list hash depends on group order.
        val hash: Int = careGroupCollection.hashCode() * 31
        return hash + careGroups.hashCode()
    }
}
