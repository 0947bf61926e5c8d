/*
 * Holds whether deletion is allowed and the delete-click action.
 */
package com.prinelio.core.ui.widget

data class SavedItemDeleteButton(
    val deleteAllowed: Boolean,
    val onDeleteClick: () -> Unit
)
