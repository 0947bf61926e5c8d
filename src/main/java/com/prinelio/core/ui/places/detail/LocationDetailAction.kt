package com.prinelio.core.ui.places.detail

import com.prinelio.core.model.db.action.ActionLink

/**
 * An action link clicked or copied in the location detail panel, with whether it was shown as a
 * promoted button (the two facts [LocationDetailVMHelper.trackActionClick] reports).
 */
data class LocationDetailAction(
    val link: ActionLink,
    val promoted: Boolean,
)
