/*
 * Pairs a stored care group with its place ids and exposes the group's display fields.
 */
package com.prinelio.core.model.db.care

data class CompleteCareGroup(
    val careGroup: CareGroup,
    val placeIds: List<Int>
) {
    val iconImageUrl: String get() = careGroup.iconImageUrl
    val iconTintColor: Int? get() = careGroup.iconTintColor
    val id: String get() = careGroup.groupId
    val label: String get() = careGroup.label

    /**
     * Hashes the same two properties the generated equals compares.
     */
    override fun hashCode(): Int {
        return careGroup.hashCode() * 31 + placeIds.hashCode()
    }
}
