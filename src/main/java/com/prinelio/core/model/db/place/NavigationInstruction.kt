/*
 * Local model of a navigation instruction, copied field by field from a CMNavigationInstruction,
 * with an optional image, message and redirect place id.
 */
package com.prinelio.core.model.db.place

import com.prinelio.core.model.remote.cm.navigation.CMNavigationInstruction

data class NavigationInstruction(
    val acceptOnly: Boolean,
    val imageUrl: String?,
    val message: String?,
    val redirectPlaceId: Int?
) {

    constructor(cmNavigationInstruction: CMNavigationInstruction): this(
        acceptOnly = cmNavigationInstruction.acceptOnly ,
        imageUrl = cmNavigationInstruction.imageUrl,
        message = cmNavigationInstruction.message,
        redirectPlaceId = cmNavigationInstruction.redirectPlaceId

    )

}
