/*
 * Lays out two labelled dropdowns, one for a day count and one for an hour count, each with a
 * caption underneath and a divider after it. The screen function below reads the view model's
 * current values and option lists and passes each selection back to the matching setter.
 */
package com.prinelio.core.ui.debug.inappupdate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.dropdown.ExposedDropdown

/** Renders the in-app update scheduling controls. */
@Composable
fun InAppUpdateSettingsPane(
  selectedDay: Int,
  dayOptions: List<Int>,
  onDaySelected: (Int) -> Unit,
  selectedHour: Int,
  hourOptions: List<Int>,
  onHourSelected: (Int) -> Unit,
) {
  // The outer column has only vertical padding and the inner columns add horizontal padding, so
  // the dividers run wider than the dropdowns and captions.
  Column(verticalArrangement = Arrangement.spacedBy(ConnectTheme.appPadding.paddingS), horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(vertical = ConnectTheme.appPadding.paddingM)) {
    Column(modifier = Modifier.padding(horizontal = ConnectTheme.appPadding.paddingM)) {
      // The selected value is passed as selectedIndex, which works because the options start at 0
      // and rise by one, so each value equals its position; for example, day 3 sits at index 3.
      ExposedDropdown(
        label = stringResource(R.string.sp_app_update_schedule_day_label),
        items = dayOptions,
        onItemSelected = onDaySelected,
        selectedIndex = selectedDay,
        description = { it.toString() },
        modifier = Modifier.fillMaxWidth()
      )
      Text(stringResource(R.string.sp_app_update_schedule_day_description), style = ConnectTheme.typography.caption)
    }
    HorizontalDivider()
    Column(modifier = Modifier.padding(horizontal = ConnectTheme.appPadding.paddingM)) {
      ExposedDropdown(
        label = stringResource(R.string.sp_app_update_schedule_hour_label),
        items = hourOptions,
        onItemSelected = onHourSelected,
        selectedIndex = selectedHour,
        description = { it.toString() }
      )
      Text(stringResource(R.string.sp_app_update_schedule_hour_description), style = ConnectTheme.typography.caption)
    }
    HorizontalDivider()
  }
}

/**
 * Reading the state values here makes the pane recompose when stored data first arrives and
 * whenever it changes.
 */
@Composable
fun InAppUpdateSettingsScreen(
  model: InAppUpdateSettingsViewModel = hiltViewModel(),
) {
  // Defaults to the last option while no value is set.
  InAppUpdateSettingsPane(
    selectedDay = model.selectedDay.value ?: 7,
    dayOptions = model.dayOptions,
    onDaySelected = { model.setScheduleDay(it) },
    selectedHour = model.selectedHour.value ?: 24,
    hourOptions = model.hourOptions,
    onHourSelected = { model.setScheduleHour(it) }
  )
}
