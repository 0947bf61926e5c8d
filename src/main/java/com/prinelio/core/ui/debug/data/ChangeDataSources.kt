package com.prinelio.core.ui.debug.data

import com.prinelio.core.data.repository.EnvironmentRepository
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.model.remote.api.environment.Network

// The environment repository calls of the change-data screen, on the repository's own members.

/** The data channels [environment] offers on [network]; empty when discovery fails. */
internal suspend fun EnvironmentRepository.DataChannels(environment: Environment, network: Network): List<DataChannelMetadata> =
    runCatching {
        // Any failure, from fetching the token through discovery, yields an empty list. An empty
        // result therefore cannot be told apart from an environment that offers no channels.
        discoverData(
            getAccessToken(environment, network),
            environment,
            environmentDataStash.getDataSpecVersion(),
            environmentDataStash.channelMetadata.id,
        ).channels.map { DataChannelMetadata(it) }
    }.getOrDefault(emptyList())

/** The networks of the environment labelled [environmentLabel]. */
internal suspend fun EnvironmentRepository.Networks(environmentLabel: String): List<Network> =
    getNetworks(environmentLabel, environmentDataStash.network)

/** Every stored environment. */
internal suspend fun ChangeDataViewModel.loadChannels(): List<Environment> = environments.getAllEnvironments()

/** The environment in use. */
internal suspend fun ChangeDataViewModel.getCurrentEnvironment(): Environment? = environments.findActiveEnvironment()
