package com.prinelio.client.data.model.db.place

import com.prinelio.client.data.model.cm.navigation.CMNavigationInstruction

/**
 * Instruction for redirecting user to a different navigation place, or to
 * display a message to user, before navigating.
 */
data class NavigationInstruction(
        val acceptOnly: Boolean,
        val imageUrl: String?,
        val message: String?,
        val redirectPlaceId: Int?
) {
    /**
     * Copies fields one to one, keeping nulls, so a missing message or redirect stays null.
     */
    constructor(cmNavigationInstruction: CMNavigationInstruction) : this(
            cmNavigationInstruction.acceptOnly,
            cmNavigationInstruction.imageUrl,
            cmNavigationInstruction.message,
            cmNavigationInstruction.redirectPlaceId
    )
}
