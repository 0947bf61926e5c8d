package com.prinelio.core.app.startup

import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.model.remote.api.environment.Network

/*
 * The environment values the startup initializers read from the entry point: the active
 * environment label, network, data channel and the session access token.
 */

internal fun EnvironmentDataStash.environmentLabel(): String = environmentLabel

/**
 * Each accessor reads the stash again on every call. Nothing is cached here.
 */
internal fun EnvironmentDataStash.network(): Network = network

internal fun EnvironmentDataStash.channel(): DataChannelMetadata = channelMetadata

/**
 * The only nullable value here, so callers must handle a null token.
 */
internal fun EnvironmentDataStash.accessToken(): String? = accessToken
