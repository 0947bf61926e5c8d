/*
 * Draws one button per time-and-label entry. The index picks the entry, and its value becomes the
 * button text. Its key is compared with selectedTime and handed to onSelect through a remembered
 * SelectTimeAction.
 */
package com.prinelio.core.ui.care.booking

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.prinelio.core.ui.care.booking.PriviBexViewModel.AppointmentTime

class TimeEntryItemContent(
  val entries: List<Map.Entry<AppointmentTime, String>>,
  val selectedTime: AppointmentTime?,
  val onSelect: (AppointmentTime?) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    scope: LazyGridItemScope,
    index: Int,
  ) {
    val entriesLocal = entries
    // Throws when index is outside entries, so the grid must be built from this same list.
    val it = entriesLocal[index]
    val itKey = it.key
    val itValue = it.value
    // Only the time is compared; the label plays no part in selection.
    val isSelected = itKey == selectedTime
    // Remembered per callback and time so the click action stays stable.
    val onClick = remember(onSelect, itKey) { SelectTimeAction(onSelect, itKey) }
    SmallButton(
        modifier = null,
        text = itValue,
        isSelected = isSelected,
        onClick = onClick,
    )
  }
}
