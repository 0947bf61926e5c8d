/*
 * Holds what a selection list needs to draw its options and the chosen index, plus callbacks for
 * option clicks and apply.
 */
package app.parking

data class ChangeSelectionState(
    val type: SelectionType,
    val options: List<String>,
    val selectedIndex: Int,
    val locationIndicatorIndex: Int?,
    val locationInParkingRegion: Boolean,
    val onOptionClick: (Int) -> Unit,
    val onApplyClick: () -> Unit
)
