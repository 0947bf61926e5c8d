/*
 * Draws one time-slot button per grid index for a single provider. The index picks an
 * AppointmentTime from items, and labels supplies its text. Selection state and the callback come
 * in from outside, and a click goes through a remembered SelectAppointmentAction built from
 * onTimeSelected, the provider and that time. Nothing is stored between calls beyond what remember
 * keeps.
 */
package com.prinelio.core.ui.care.booking

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.prinelio.core.model.remote.api.care.CareProvider
import com.prinelio.core.ui.care.booking.PriviBexViewModel.AppointmentProvider
import com.prinelio.core.ui.care.booking.PriviBexViewModel.AppointmentTime

class ProviderTimeItemContent(
  val items: List<AppointmentTime>,
  val labels: Map<AppointmentTime, String>,
  val provider: AppointmentProvider,
  val selectedProvider: CareProvider?,
  val selectedTime: AppointmentTime?,
  val onTimeSelected: (CareProvider?, AppointmentTime?) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    scope: LazyGridItemScope,
    index: Int,
  ) {
    val itemsLocal = items
    val labelsLocal = labels
    // Index must be within items or the list lookup throws.
    val actualItems = itemsLocal[index]
    // The lookup uses AppointmentTime equality, so labels must hold keys equal to the times in
    // items.
    val actualLabel = labelsLocal[actualItems]
    // Times without a label are not drawn at all.
    if (actualLabel != null) {
      // Selected only when both the provider and the time match the current selection.
      val isSelected = provider.provider == selectedProvider && actualItems == selectedTime
      // Keyed on callback, provider and time so each button keeps one click action across
      // recompositions.
      val onClick = remember(onTimeSelected, provider, actualItems) {
        SelectAppointmentAction(onTimeSelected, provider, actualItems)
      }
      // Only the label text, the selection flag and the remembered click action differ from one
      // time to the next.
      SmallButton(
          modifier = null,
          text = actualLabel,
          isSelected = isSelected,
          onClick = onClick,
      )
    }
  }
}
