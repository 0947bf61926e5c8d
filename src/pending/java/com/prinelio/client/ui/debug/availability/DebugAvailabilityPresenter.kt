/*
 * Presenter for a debug availability screen whose only behaviour is on detach: it launches a
 * coroutine that stops availability polling, then runs the base detach logic.
 */
package com.prinelio.client.ui.debug.availability

import com.prinelio.client.ui.base.BasePresenter

import app.shared.core.ui.debug.availability.AvailabilityView
import app.shared.core.data.repository.SharedPreferencesStash
import app.shared.core.data.repository.LocationRepository
import app.shared.core.data.helper.availability.AvailabilityPollingHelper

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.launch

class DebugAvailabilityPresenter(
  private val locationRepository: LocationRepository,
  private val availabilityPollingHelper: AvailabilityPollingHelper,
  private val sharedPreferencesStash: SharedPreferencesStash
) : BasePresenter<AvailabilityView>() {

  override fun dropView() {
    uiScope.launch(context = Dispatchers.b) {
      availabilityPollingHelper.focusStopPolling()
    }
    // launch returns without waiting for its coroutine, so the base detach runs whether or not the
    // stop-polling call has finished.
    super.dropView()
  }

}
