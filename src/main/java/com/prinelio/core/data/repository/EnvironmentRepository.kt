/*
 * Keeps the environment list in a Room table with an in-memory copy, and records which
 * environment, network, channel and manifest are active. An imported environment array replaces
 * the whole table through importData, and lookups by label read the cached list, which is loaded
 * from the DAO on first use. activateManifest copies a manifest's source info into the shared
 * EnvironmentDataStash and mirrors it into analytics and preferences. Discovery, network and
 * channel requests get a token from the stash or, when it has none, from the fetcher, and send it
 * as a Bearer header.
 */
package com.prinelio.core.data.repository

import androidx.core.content.edit
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.prinelio.core.data.networking.gz.AccessTokenFetcher
import com.prinelio.core.data.networking.gz.GZApiService
import com.prinelio.core.data.room.dao.EnvironmentDao
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.local.data.ManifestSourceInfo
import com.prinelio.core.model.remote.api.discovery.DiscoverDataResult
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.model.remote.cm.environment.CMEnvironment
import com.prinelio.core.model.remote.cm.manifest.CMManifest
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.AnalyticsManager
import dagger.Lazy
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class EnvironmentRepository @Inject constructor(
    private val accessTokenFetcher: Lazy<AccessTokenFetcher>,
    internal val apiService: Lazy<GZApiService>,
    dataLoadRepository: Lazy<DataLoadRepository>,
    private val environmentDao: EnvironmentDao,
    val environmentDataStash: EnvironmentDataStash,
) : BaseRoomRepository<Array<CMEnvironment>>(dataLoadRepository) {

    /**
     * Null means the list must be read again from the DAO; only replaceEnvironments and
     * getEnvironments set it.
     */
    private var cachedEnvironments: List<Environment>? = null

    override fun getDataType(): String = "environments"

    override fun getEntityClass() = Array<CMEnvironment>::class.java

    override suspend fun importData(data: Array<CMEnvironment>, file: File) =
        replaceEnvironments(data)

    suspend fun getAccessToken(environment: Environment, network: Network): String? {
        // A token already held in the stash wins, and the fetcher is asked only when this lookup
        // returns null.
        val environmentToken = environmentDataStash.findAccessToken(environment.label, network)
        if (environmentToken == null) {
            return accessTokenFetcher.get().fetchAccessToken(environment, network)
        }
        return environmentToken
    }

    suspend fun activateManifest(
        manifestFile: File,
        manifest: CMManifest,
        sourceInfo: ManifestSourceInfo,
    ) {
        // An unknown label gives null here, so the data URL stored below is then null as well.
        val environment = findEnvironment(sourceInfo.environmentLabel)
        val environmentDataUrl = environment?.dataUrl

        // Grab the environment's access token
        val accessToken = environmentDataStash.findAccessToken(
            sourceInfo.environmentLabel,
            sourceInfo.network
        )
        // The active token is read and passed on here, before clearAccessTokens runs at the end of
        // this method, so this lookup must stay ahead of that call.
        environmentDataStash.updateAccessToken(accessToken)

        environmentDataStash.environmentLabel = sourceInfo.environmentLabel
        AnalyticsManager.environment = environmentDataStash.environmentLabel
        // Each value below is set on the stash, copied to AnalyticsManager where tracked, then
        // saved under a fixed preference key; apply writes in the background.
        environmentDataStash.preferences
            .edit()
            .putString("activeEnvironmentLabel", environmentDataStash.environmentLabel)
            .apply()

        environmentDataStash.environmentDataUrl = environmentDataUrl
        environmentDataStash.preferences
            .edit()
            .putString("activeEnvironmentDataUrl", environmentDataStash.environmentDataUrl)
            .apply()

        environmentDataStash.network = sourceInfo.network
        AnalyticsManager.network = environmentDataStash.network.name
        // Network and channel are objects, so they are stored as Jackson JSON strings rather than
        // plain values.
        environmentDataStash.preferences
            .edit()
            .putString(
                "activeNetwork",
                jacksonObjectMapper().writeValueAsString(environmentDataStash.network)
            )
            .apply()

        environmentDataStash.channelMetadata = sourceInfo.channel
        AnalyticsManager.channel = environmentDataStash.channelMetadata.label
        environmentDataStash.preferences
            .edit()
            .putString(
                "activeChannel",
                jacksonObjectMapper().writeValueAsString(environmentDataStash.channelMetadata)
            )
            .apply()

        environmentDataStash.manifestVersion = sourceInfo.dataVersion
        environmentDataStash.preferences
            .edit()
            .putInt("activeManifestVersion", environmentDataStash.manifestVersion)
            .apply()

        environmentDataStash.manifestLanguage = sourceInfo.language
        environmentDataStash.preferences
            .edit()
            .putString("activeManifestLanguage", environmentDataStash.manifestLanguage)
            .apply()

        // Runs only after the active token has been captured above, so the stored tokens can be
        // dropped here.
        environmentDataStash.clearAccessTokens()

        // The manifest directory is named after its manifest number
        val manifestNumber: Int =
            try {
                // A directory named "42" gives 42; a name such as "en" throws, is logged, and
                // leaves the number at 0.
                Integer.parseInt(manifestFile.name)
            } catch (exception: Exception) {
                with(GZLog.Log) { GZLog.External.Default.errorThrowable(exception) }
                0
            }

        // The three values are written in one editor and applied together.
        environmentDataStash.preferences.edit {
            putString("activeManifestPath", manifestFile.absolutePath)
            putInt("activeManifestNumber", manifestNumber)
            putStringSet("supportedManifestLanguages", manifest.supportedLanguages)
        }
    }

    /**
     * The channels of the environment with their published data, for the given data spec version
     * and channel; empty when the server sends no answer.
     */
    suspend fun discoverData(
        accessToken: String?,
        environment: Environment,
        dataSpecVersion: Int,
        channelId: String,
    ): DiscoverDataResult =
        apiService.get().getDiscoverData("Bearer $accessToken", environment.discoveryUrl, dataSpecVersion, channelId, null)
            ?: DiscoverDataResult()

    suspend fun getNetworks(environmentLabel: String, network: Network): List<Network> {
        val environment = findEnvironment(environmentLabel) ?: return emptyList()
        // The token lookup and the request both run on the IO dispatcher.
        val networks = withContext(Dispatchers.IO) {
            val accessToken = getAccessToken(environment, network)
            // A null response gives an empty list; otherwise the networks are ordered by
            // NetworkNameComparator.
            apiService.get().getNetworks("Bearer $accessToken", environment.networkUrl)
                ?.sortedWith(NetworkNameComparator<Network>())
        }
        return networks ?: emptyList()
    }

    suspend fun findEnvironment(environmentLabel: String): Environment? {
        // If two environments share a label, the first in list order is returned.
        return getEnvironments().find { it.label == environmentLabel }
    }

    suspend fun findActiveEnvironment(): Environment? {
        // Relies on the label that activateManifest stored in the stash.
        return findEnvironment(environmentDataStash.environmentLabel)
    }

    internal suspend fun replaceEnvironments(environments: Array<CMEnvironment>) {
        // The cache is cleared first, so if a DAO call throws, the next read reloads from the
        // database instead of returning the old list.
        cachedEnvironments = null
        environmentDao.deleteAll()

        val builtEnvironments = environments.map { Environment(it) }
        environmentDao.insertEnvironments(builtEnvironments)
        cachedEnvironments = builtEnvironments
    }

    internal suspend fun getEnvironments(): List<Environment> {
        if (cachedEnvironments != null) return cachedEnvironments!!
        // Reached on the first call and after a cleared cache; the result is kept until the next
        // replace.
        val environments = environmentDao.getEnvironment().toList()
        cachedEnvironments = environments
        return environments
    }

    /** Every stored environment, for the debug screens. */
    suspend fun getAllEnvironments(): List<Environment> = getEnvironments()

    /** The data channels offered for the active environment; null when they can't be fetched. */
    suspend fun getDataChannels(network: Network): List<com.prinelio.core.model.remote.api.discovery.DataChannelMetadata>? {
        val environment = findActiveEnvironment() ?: return null
        // Any exception from the token lookup or the request, like a response without channels,
        // gives null.
        return try {
            val accessToken = getAccessToken(environment, network)
            apiService.get().getDiscoverChannels("Bearer $accessToken", environment.channelsUrl)?.channels
        } catch (e: Exception) {
            null
        }
    }
}
