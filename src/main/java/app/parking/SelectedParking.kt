/*
 * Carries the chosen area and optional level names, whether each may be edited, and the edit and
 * save callbacks.
 */
package app.parking

internal data class SelectedParking(
    val selectedAreaName: String,
    val areaEditAllowed: Boolean,
    val selectedLevelName: String?,
    val levelEditAllowed: Boolean,
    val onAreaEditClick: () -> Unit,
    val onLevelEditClick: () -> Unit,
    val onSaveClick: () -> Unit
)
