/*
 * Presenter for a debug environment screen that tracks pending choices of environment, flag,
 * network and data channel against the values that were active when it was built. The active
 * values are read once from the manifest repository, preferences and environment repository. The
 * saved* fields and selectedDataChannel hold the user's edits. selectDataChannel and the
 * force-download error handler change that pending state and then call updateView, which enables
 * Save only when some pending value differs from its active one.
 */
package com.prinelio.client.ui.debug.environment

import com.prinelio.client.data.model.api.environment.Network
import com.prinelio.client.data.model.db.environment.Environment
import com.prinelio.client.data.model.local.manifest.DataChannel
import com.prinelio.client.data.repository.ManifestRepository
import com.prinelio.client.ui.base.BasePresenter

import app.shared.core.ui.debug.environment.EnvironmentView
import app.shared.core.data.event.ForceDownloadErrorEvent
import app.shared.core.data.repository.SharedPreferencesStash
import app.shared.core.data.repository.EnvironmentRepository
import app.shared.core.data.repository.PushRepository

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import o.a.a

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode

class EnvironmentPresenter(
  private val manifestRepository: ManifestRepository,
  private val environmentRepository: EnvironmentRepository,
  private val eventBus: EventBus,
  private val pushRepository: PushRepository,
  private val sharedPreferencesStash: SharedPreferencesStash
) : BasePresenter<EnvironmentView>() {

  /**
   * Active values are captured once at construction. The pending copies below start equal to them,
   * so the first updateView shows Save disabled.
   */
  private val activeDataChannel: DataChannel = manifestRepository.getActiveDataChannel()
  private var currentEnvironment: Environment? = sharedPreferencesStash.getEnvironment()
  private var currentNetwork: Network = sharedPreferencesStash.getNetwork()
  private var initialFlag = environmentRepository.isFlagEnabled()

  private var selectedDataChannel: DataChannel = activeDataChannel

  private var savedEnvironment = currentEnvironment
  private var savedNetwork = currentNetwork
  private var savedFlag = initialFlag

  override fun dropView() {
    super.dropView()
    eventBus.l(this)
  }

  /**
   * ASYNC mode delivers this off the posting thread, so the work is moved into uiScope. It
   * discards every pending edit by copying the active values back, then refreshes the selection
   * state.
   */
  @Subscribe(threadMode = ThreadMode.ASYNC)
  fun onForceDownloadErrorEvent(forceDownloadErrorEvent: ForceDownloadErrorEvent) {
    uiScope.launch {
      savedNetwork = currentNetwork
      savedFlag = initialFlag
      selectedDataChannel = activeDataChannel
      savedEnvironment = currentEnvironment
      updateView(false)
    }
  }

  fun selectDataChannel(channelNumber: String) {
    a.d.a("Set app to use $channelNumber channel")
    // Matching is on channelUrl, not label. A string that matches no channel selects the default
    // channel rather than keeping the previous selection.
    selectedDataChannel = manifestRepository.getDataChannels().find {
      it.channelUrl == channelNumber
    } ?: manifestRepository.getDefaultDataChannel()
    updateView(false)
  }

  fun updateView(callFromView: Boolean) {
    // Only a call from the view reloads the environment list, the active environment's URLs and
    // the debug info. Internal calls refresh just the selection state below.
    if (callFromView) {
      savedEnvironment?.let { customEnvironment ->
        uiScope.launch {
          view?.showEnvironments(environmentRepository.getEnvironments(), customEnvironment)
        }
      }
      currentEnvironment?.let {
        view?.showEnvironmentUrls(
          dataUrl = it.dataUrl,
          searchUrl = it.searchUrl,
          versionUrl = it.versionUrl,
          networkUrl = it.networkUrl,
          bannerUrl = it.bannerUrl,
          availabilityUrl = it.availabilityUrl
        )
      }
      view?.showDebugInfo(sharedPreferencesStash.getDebugInfo().toString())
    }

    savedEnvironment?.let { view?.showSelectedEnvironment(it) }
    view?.showFlag(savedFlag)
    view?.showCurrentEnvironmentLabel(currentEnvironment?.label ?: "")
    // The two channel toggles key off the labels "0" and "1". A channel with any other label
    // leaves both unselected.
    view?.setFirstChannelSelected(selectedDataChannel.label == "0")
    view?.setSecondChannelSelected(selectedDataChannel.label == "1")

    val network = sharedPreferencesStash.getDefaultNetwork()
    // The flag is true when the pending network has the same name as the default network from
    // preferences.
    view?.showNetwork(savedNetwork.name, savedNetwork.name == network.name)

    // Save is enabled when any pending value differs from its active one. For example, changing
    // only the channel makes that comparison false, so the negated conjunction is true.
    // Environments, channels and networks are compared by label or name, not identity.
    view?.setSaveEnabled(
            !(savedEnvironment?.label == currentEnvironment?.label
              && selectedDataChannel.label == activeDataChannel.label
              && savedFlag == initialFlag
              && savedNetwork.name == currentNetwork.name)
    )
  }

}
