/*
 * Holds a button's label, its click action and an optional long-click action.
 */
package com.prinelio.core.ui.places

import app.dispatch.TaggedActionThunk

data class PlaceButton
    (
    val label: String,
    val onClick: () -> Unit,
    val onLongClick: (() -> Unit)?,
)
