/*
 * Exposes the day and hour fields of the stored app version data as Compose state. The setters
 * write only to the store, and the collector started in init copies each emitted value back into
 * that state.
 */
package com.prinelio.core.ui.debug.inappupdate

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.store.AppVersionData
import com.prinelio.core.data.repository.AppVersionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class InAppUpdateSettingsViewModel @Inject constructor(
  internal val appVersionRepository: AppVersionRepository,
) : ViewModel() {
  /**
   * Null until the store's first emission.
   */
  val selectedDay = mutableStateOf<Int?>(null)
  val selectedHour = mutableStateOf<Int?>(null)
  val dayOptions = (0..7).map { it }
  val hourOptions = (0..24).map { it }

  init {
    viewModelScope.launch {
      // This runs for the view model's lifetime, so updates made by the setters below also reach
      // the state.
      appVersionRepository.appVersionData.data.collectLatest {
        selectedDay.value = it.minDaysStale
        selectedHour.value = it.flexUpdateRequestPeriod
      }
    }
  }

  fun setScheduleDay(day: Int) {
    viewModelScope.launch {
      // updateData applies this copy to the current stored value, so other fields keep their
      // values.
      appVersionRepository.appVersionData.updateData {
        it.copy(
          minDaysStale = day,
        )
      }
    }
  }

  fun setScheduleHour(hour: Int) {
    viewModelScope.launch {
      appVersionRepository.appVersionData.updateData {
        it.copy(
          flexUpdateRequestPeriod = hour,
        )
      }
    }
  }
}
