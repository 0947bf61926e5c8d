/*
 * Debug-screen base view model that holds the connect host and push repository, a fixed snapshot
 * of environment details, a push-token state built from three repository flows, and an expand flag
 * for shared debug UI.
 */
package com.prinelio.core.ui.debug.shared

import androidx.compose.runtime.mutableStateOf
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.PushRepository
import com.prinelio.core.model.local.data.DebugEnvironmentInfo
import com.prinelio.core.model.local.push.PushTokenState
import com.prinelio.core.platform.GZConnectHost
import com.prinelio.core.ui.base.BaseViewModel
import kotlinx.coroutines.flow.combine

abstract class BaseDebugViewModel(
    gzConnectHost: GZConnectHost,
    pushRepository: PushRepository,
    environmentDataStash: EnvironmentDataStash
) : BaseViewModel() {
    val connectHost: GZConnectHost = gzConnectHost
    val pushRepository: PushRepository = pushRepository

    /**
     * Read from the stash once, when the view model is created, and not recomputed afterwards.
     */
    val environmentInfo = DebugEnvironmentInfo(
        network = environmentDataStash.network.name,
        dataVersion = environmentDataStash.manifestVersion,
        environment = environmentDataStash.environmentLabel,
        channel = environmentDataStash.platformChannelMetadata.label
    )

    /**
     * combine emits only after each of the three flows has emitted at least once. Until then,
     * collectors see the initial state: a null token and both flags false. registeredFlow feeds
     * the third constructor argument.
     */
    val pushTokenState = combine(
        pushRepository.readyFlow,
        pushRepository.tokenFlow,
        pushRepository.registeredFlow
    ) { isReady, token, hasSystemPermission ->
        PushTokenState(token, isReady, hasSystemPermission)
    }.stateInViewModel(initialValue = PushTokenState(null, false, false))

    val expandedState = mutableStateOf(false)
}
