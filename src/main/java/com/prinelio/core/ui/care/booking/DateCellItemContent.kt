/*
 * Draws one date cell of a lazy row as a DateButton, and wires its click to a remembered
 * DateSelectLambda that passes the cell's date on to onSelect.
 */
package com.prinelio.core.ui.care.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import java.time.LocalDate

import app.ui.panes.DateCell
import app.ui.panes.DateSelectLambda

class DateCellItemContent(
  val items: List<DateCell>,
  val onSelect: (LocalDate) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    val itemsLocal = items
    // The index comes from the lazy list's item count, so it must stay below items.size or get
    // throws.
    val it = itemsLocal[index]
    val itDate = it.date
    // Keyed on the whole cell, so a change to its enabled or selected flag also makes a new
    // action.
    val onClick = remember(onSelect, it) { DateSelectLambda(onSelect, it) }
    DateButton(
        modifier = null,
        date = itDate,
        enabled = it.enabled,
        selected = it.selected,
        onSelect = onClick,
    )
  }
}
