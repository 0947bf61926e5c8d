/*
 * Presenter that holds network selection state for a debug screen. It keeps a list of networks,
 * plus the default and stored networks read from preferences at construction. It also tracks a
 * current selection that starts as the stored network.
 */
package com.prinelio.client.ui.debug.environment.network

import com.prinelio.client.data.model.api.environment.Network
import com.prinelio.client.ui.base.BasePresenter

import app.shared.core.ui.debug.environment.network.NetworkView
import app.shared.core.data.repository.SharedPreferencesStash
import app.shared.core.data.repository.EnvironmentRepository
import app.shared.core.data.remote.api.ApiService

class NetworkPresenter(
  private val environmentRepository: EnvironmentRepository,
  private val apiService: ApiService,
  sharedPreferencesStash: SharedPreferencesStash
) : BasePresenter<NetworkView>() {

  var networks: List<Network> = ArrayList()
  val defaultNetwork = sharedPreferencesStash.getDefaultNetwork()
  var initialNetwork = sharedPreferencesStash.getNetwork()
  /**
   * Both fields start as the same value read from preferences. Reassigning selectedNetwork leaves
   * initialNetwork as the baseline.
   */
  var selectedNetwork = initialNetwork

  /**
   * Null until a caller assigns a handler for a chosen network.
   */
  var onNetworkSelected: ((Network) -> Unit)? = null

}
