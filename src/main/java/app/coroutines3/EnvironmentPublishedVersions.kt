/*
 * Finds the mobile publish versions of one channel for an environment and network. It fetches an
 * access token and the stashed data spec version, and runs discoverData on the IO dispatcher. It
 * then keeps only the published entries that match the mobile client type and that spec version.
 * Any exception is logged and yields an empty list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.networking.runOnIoScheduler
import com.prinelio.core.data.repository.EnvironmentRepository
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.platform.GZLog
import kotlinx.coroutines.Dispatchers

internal class EnvironmentPublishedVersions(
    private val repository: EnvironmentRepository,
    private val environment: Environment,
    private val network: Network,
    private val channelId: String,
) {
    suspend operator fun invoke(): List<Int> {
        try {
        val accessToken = repository.getAccessToken(environment, network)
        val dataSpecVersion = repository.environmentDataStash.getDataSpecVersion()
        val environment = this.environment
        val channelId = this.channelId
        val discoverData = runOnIoScheduler(Dispatchers.IO) {
          repository.discoverData(accessToken, environment, dataSpecVersion, channelId)
                    }.getOrThrow()
        // A missing channel or a null published list falls back to an empty list.
        return discoverData.channels.firstOrNull {
          it.id == channelId
                }?.published ?.filter {
          it.clientType == "mobile" && it.dataSpecVersion == dataSpecVersion
                } ?.map {
          it.publishVersion
                    } ?: emptyList()
        } catch (e: Exception) {
            GZLog.External.errorThrowable(e)
            return emptyList()
        }
    }
}
