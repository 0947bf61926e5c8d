package app.parking

/**
 * The spot panel's state: the chosen area and level names, whether each may be changed (more
 * than one to choose from), and the panel's three actions.
 */
data class SelectedParkingState(
    val selectedAreaName: String,
    val areaEditAllowed: Boolean,
    val selectedLevelName: String?,
    val levelEditAllowed: Boolean,
    val onAreaEditClick: () -> Unit,
    val onLevelEditClick: () -> Unit,
    val onSaveClick: () -> Unit,
)

/** Which list a [ChangeSelectionState] picker shows. */
enum class SelectionType {
    /**
     * One entry for each editable list; the panel has one edit flag and one action for each.
     */
    AREA,
    LEVEL,
}
