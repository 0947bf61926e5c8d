/*
 * Holds the active environment, network, data channel, manifest settings and session token, both
 * in memory and in SharedPreferences. Each value is read once at construction, first from its
 * preference key, then from the bundled source info asset, then from a constant. The update
 * functions write the field first and then the preference, so both stay in step; clear removes the
 * keys and restores the same fallbacks. Tokens are also kept per environment and network in a map
 * that lives only in memory.
 */
package com.prinelio.core.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.prinelio.core.model.local.data.BundledSourceInfo
import com.prinelio.core.model.local.data.ManifestSourceInfo
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.util.extensions.getFullVersionName
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton
import com.prinelio.core.model.local.data.DataDownloadTrigger
import com.prinelio.core.model.local.data.DownloadReason

/**
 * Which environment, network, channel and data set the app runs on, kept in memory and in
 * [sharedPreferences] under the keys EnvironmentRepository writes when it activates a manifest.
 * Until a manifest has been activated, the values come from the data bundled with the app.
 */
@Singleton
class EnvironmentDataStash(
    private val context: Context,
    val sharedPreferences: SharedPreferences,
) {
    /**
     * Both this and preferencesForSite return the SharedPreferences instance passed to the
     * constructor.
     */
    val preferences: SharedPreferences get() = sharedPreferences

    val preferencesForSite: SharedPreferences get() = sharedPreferences

    /**
     * Read once from the app assets; null when the app carries no bundled data description.
     */
    val bundledSourceInfo: BundledSourceInfo? by lazy {
        // A missing asset and a parse error both give null, and lazy keeps that null, so the asset
        // is read at most once.
        try {
            context.assets.open(BUNDLED_SOURCE_INFO_ASSET).use { jacksonObjectMapper().readValue<BundledSourceInfo>(it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Initializers run in declaration order, and this one is the first to touch bundledSourceInfo,
     * so the asset is read during construction. With no stored label and no asset, the label is
     * "production".
     */
    var environmentLabel: String =
        sharedPreferences.getString("activeEnvironmentLabel", null) ?: bundledSourceInfo?.environment ?: DEFAULT_ENVIRONMENT

    var environmentDataUrl: String? = sharedPreferences.getString("activeEnvironmentDataUrl", null)

    /**
     * A stored value that is not valid Network JSON is treated like a missing one and falls back
     * to the default network.
     */
    internal var network: Network =
        sharedPreferences.getString("activeNetwork", null)?.let { readJson<Network>(it) } ?: createDefaultNetwork()

    /**
     * Without a stored channel or bundled info, this gives an empty id and label with the default
     * flag true.
     */
    var channelMetadata: DataChannelMetadata =
        sharedPreferences.getString("activeChannel", null)?.let { readJson<DataChannelMetadata>(it) }
            ?: DataChannelMetadata(
                bundledSourceInfo?.channelId ?: "",
                bundledSourceInfo?.channelLabel ?: "",
                bundledSourceInfo?.defaultChannel ?: true,
            )

    /**
     * The bundled data version is used only when the key is absent; with no stored version and no
     * asset, the version is 0.
     */
    var manifestVersion: Int = sharedPreferences.getInt("activeManifestVersion", bundledSourceInfo?.dataVersion ?: 0)

    var manifestLanguage: String = sharedPreferences.getString("activeManifestLanguage", null) ?: "en"

    /** When true, a download keeps the current channel instead of the environment's default. */
    var channelLocked: Boolean = sharedPreferences.getBoolean("lockChannel", false)

    var autoUpdatesEnabled: Boolean = sharedPreferences.getBoolean("autoUpdates", true)

    /** The session token of the active environment and network. */
    var accessToken: String? = sharedPreferences.getString("accessToken", null)
        /**
         * Only updateAccessToken and clear change it, which keeps this field and the accessToken
         * key in step.
         */
        private set

    /**
     * Keyed by tokenKey; the concurrent map allows reads and writes from several threads.
     */
    private val accessTokens = ConcurrentHashMap<String, String>()

    /**
     * The JVM name stops this getter from clashing with the getActiveManifestPath function; the
     * value is read from preferences on every access, not cached.
     */
    @get:JvmName("activeManifestPathValue")
    val activeManifestPath: String? get() = sharedPreferences.getString("activeManifestPath", null)

    /**
     * Renamed on the JVM because its getter would clash with getBundledDataSpecVersion.
     */
    @get:JvmName("bundledDataSpecVersionValue")
    val bundledDataSpecVersion: Int get() = bundledSourceInfo?.dataSpecVersion ?: 0

    /**
     * This and the next four properties are read-only aliases of the mutable fields above, so they
     * always show the latest update.
     */
    val environment: String get() = environmentLabel

    val dataVersion: Int get() = manifestVersion

    internal val networkId: Network get() = network

    val currentDataChannel: DataChannelMetadata get() = channelMetadata

    val platformChannelMetadata: DataChannelMetadata get() = channelMetadata

    fun getActiveManifestPath(): String? = activeManifestPath

    /** The network of the active environment. */
    internal val currentEnvironment: Network get() = network

    /** Where the positioning engine finds the active manifest's fingerprint data. */
    fun wayFindingUrl(): String = getDataDirectory()

    /**
     * Makes the environment with the given label the active one; the data of that environment is
     * downloaded afterwards.
     */
    fun updateCurrentEnvironment(environmentLabel: String) {
        // Only the label changes here; network, channel, manifest version and tokens keep their
        // values.
        this.environmentLabel = environmentLabel
        // edit applies the change asynchronously, but the field is already set, so readers in this
        // process see the new label at once.
        sharedPreferences.edit { putString("activeEnvironmentLabel", environmentLabel) }
    }

    /**
     * Forgets the active environment, network, channel and tokens, so the values of the bundled
     * data apply again.
     */
    fun clear(context: Context) {
        sharedPreferences.edit {
            remove("activeEnvironmentLabel")
            remove("activeEnvironmentDataUrl")
            remove("activeNetwork")
            remove("activeChannel")
            remove("activeManifestVersion")
            remove("activeManifestLanguage")
            remove("activeManifestPath")
            remove("lockChannel")
            remove("autoUpdates")
            remove("accessToken")
        }
        // The per-network tokens in memory are dropped as well as the stored session token.
        clearAccessTokens()
        // These resets repeat the initializers' fallbacks, so a changed default has to be changed
        // in both places.
        environmentLabel = bundledSourceInfo?.environment ?: DEFAULT_ENVIRONMENT
        environmentDataUrl = null
        network = createDefaultNetwork()
        channelMetadata = DataChannelMetadata(
            bundledSourceInfo?.channelId ?: "",
            bundledSourceInfo?.channelLabel ?: "",
            bundledSourceInfo?.defaultChannel ?: true,
        )
        manifestVersion = bundledSourceInfo?.dataVersion ?: 0
        manifestLanguage = "en"
        channelLocked = false
        autoUpdatesEnabled = true
        accessToken = null
    }

    /**
     * Empty string when no manifest has been activated.
     */
    fun getDataDirectory(): String = activeManifestPath ?: ""

    /**
     * This and the next two functions all return the bundled data spec version, which is 0 when no
     * asset is bundled.
     */
    fun bundledDataSpecVersion(): Int = bundledDataSpecVersion

    fun getBundledDataSpecVersion(): Int = bundledDataSpecVersion

    fun getDataSpecVersion(): Int = bundledDataSpecVersion

    fun getCurrentManifestVersion(): Int = manifestVersion

    /** The network used when none was chosen: the bundled one, which needs no login token. */
    internal fun createDefaultNetwork(): Network = Network(bundledSourceInfo?.network ?: DEFAULT_NETWORK)

    /** True when the given data comes from the same environment, network and channel as the bundled data. */
    fun matchesBundledSource(sourceInfo: ManifestSourceInfo): Boolean {
        // Without bundled info nothing counts as a match.
        val bundled = bundledSourceInfo ?: return false
        // All three must match: the same environment and network with another channel id gives
        // false.
        return sourceInfo.environmentLabel == bundled.environment &&
            sourceInfo.network.name == bundled.network &&
            sourceInfo.channel.id == bundled.channelId
    }

    fun updateChannelLocked(locked: Boolean) {
        channelLocked = locked
        sharedPreferences.edit { putBoolean("lockChannel", locked) }
    }

    fun updateAutoUpdates(enabled: Boolean) {
        autoUpdatesEnabled = enabled
        sharedPreferences.edit { putBoolean("autoUpdates", enabled) }
    }

    fun updateDataRetrievalDate() {
        // Stores the current time in epoch milliseconds under dataRetrievalDate; nothing in this
        // class reads it back.
        sharedPreferences.edit { putLong("dataRetrievalDate", System.currentTimeMillis()) }
    }

    /**
     * Null when no token has been cached for that environment and network name.
     */
    internal fun findAccessToken(environmentLabel: String, network: Network): String? =
        accessTokens[tokenKey(environmentLabel, network)]

    internal fun cacheAccessToken(environmentLabel: String, network: Network, token: String) {
        accessTokens[tokenKey(environmentLabel, network)] = token
        // The active environment's token is also kept as the session token.
        if (environmentLabel == this.environmentLabel && network.name == this.network.name) {
            // Networks are compared by name only, so a token cached for the active label and
            // network name becomes the session token and is persisted.
            updateAccessToken(token)
        }
    }

    fun updateAccessToken(token: String?) {
        accessToken = token
        // Putting null removes the key from SharedPreferences, so after a null token the
        // initializer reads null again.
        sharedPreferences.edit { putString("accessToken", token) }
    }

    fun clearAccessTokens() {
        // The session token in accessToken and its preference key stay as they are.
        accessTokens.clear()
    }

    /** The credentials a network's token request is made with. */
    internal fun resolveLoginToken(network: Network): String = network.loginToken ?: ""

    /**
     * Built on each call from the package name, the full version name, the Android release and the
     * device model.
     */
    fun buildUserAgent(): String =
        "${context.packageName}/${context.getFullVersionName()} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    fun getUserAgent(): String = buildUserAgent()

    /**
     * For example, label production and network default give the key "production/default".
     */
    private fun tokenKey(environmentLabel: String, network: Network) = "$environmentLabel/${network.name}"

    private inline fun <reified T> readJson(json: String): T? =
        try {
            // A new mapper is created on every call, and any parse failure becomes null so the
            // callers can fall back.
            jacksonObjectMapper().readValue<T>(json)
        } catch (e: Exception) {
            null
        }

    private companion object {
        const val BUNDLED_SOURCE_INFO_ASSET = "data/bundled_source_info.json"
        const val DEFAULT_ENVIRONMENT = "production"
        const val DEFAULT_NETWORK = "default"
    }

    /** A download trigger for the active environment and network. */
    fun getTrigger(reason: DownloadReason, channelId: String?): DataDownloadTrigger =
        DataDownloadTrigger(reason, environmentLabel, network, channelId)

    /** Map properties for the indoor map: the active data directory, no building-group floor maps. */
    fun getMapProperties(): com.prinelio.map.GZMMapProperties =
        com.prinelio.map.GZMMapProperties(getDataDirectory(), emptyMap())

    /** The device language, which the indoor map draws its labels in. */
    val language: String
        get() = java.util.Locale.getDefault().language
}
