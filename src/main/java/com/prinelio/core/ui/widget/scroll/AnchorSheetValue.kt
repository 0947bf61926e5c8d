package com.prinelio.core.ui.widget.scroll

import androidx.annotation.StringRes
import com.prinelio.core.R

/**
 * Rest positions of an anchor sheet, from the highest to the lowest. The ordinal order is relied
 * on when new anchors are applied: a value missing from the new set falls back to a lower one.
 *
 * [actionLabelRes] names what a click on the sheet handle does from this value, and
 * [stateDescriptionRes] describes the value itself for accessibility.
 */
enum class AnchorSheetValue(
    @StringRes val actionLabelRes: Int,
    @StringRes val stateDescriptionRes: Int,
) {
    Expanded(R.string.m3c_bottom_sheet_collapse_description, R.string.m3c_dropdown_menu_expanded),
    PartiallyExpanded(R.string.m3c_bottom_sheet_expand_description, R.string.m3c_dropdown_menu_collapsed),
    /**
     * From Collapsed a handle click expands only halfway, so its action label differs while its
     * state description matches PartiallyExpanded.
     */
    Collapsed(R.string.bottomsheet_action_expand_halfway, R.string.m3c_dropdown_menu_collapsed),
}
