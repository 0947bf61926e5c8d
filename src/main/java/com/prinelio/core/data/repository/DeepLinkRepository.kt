package com.prinelio.core.data.repository

import com.prinelio.core.model.remote.api.link.GozioShortLink
import com.prinelio.core.model.remote.api.link.GozioLinkDetail
import com.prinelio.core.model.remote.api.link.GozioLinkData
import android.content.Context
import android.net.Uri
import androidx.datastore.core.DataStore
import com.prinelio.core.R
import com.prinelio.core.data.networking.URLProvider
import com.prinelio.core.data.networking.gz.GZApiService
import com.prinelio.core.model.local.link.ResolvedDeepLink
import com.prinelio.core.model.local.link.ShareLink
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.model.store.DeepLinkData
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Singleton

/**
 * Turns incoming links into app links and builds the links the app shares. App links have the
 * form "<app scheme>://open/<path>"; web links "https://<link host>/<path>" open the same screens.
 */
@Singleton
class DeepLinkRepository(
    val context: Context,
    private val scope: CoroutineScope,
    private val gzApiService: Lazy<GZApiService>,
    private val deepLinkDataStore: DataStore<DeepLinkData>,
    private val manifestRepository: Lazy<ManifestRepository>,
    private val urlProvider: Lazy<URLProvider>,
) {
    val apiService: Lazy<GZApiService> get() = gzApiService

    val apiServiceProvider: Lazy<GZApiService> get() = gzApiService

    /**
     * Read from resources on every access, never cached.
     */
    private val appScheme: String get() = context.getString(R.string.deep_link_scheme)

    private val linkHost: String get() = context.getString(R.string.deep_link_host)

    /** The schemes a shared link may start with: the web one, then the app's own. */
    private val linkTemplatesState = MutableStateFlow(listOf("https", appScheme))
    /**
     * The list is fixed when the repository is built, and nothing here changes it.
     */
    val linkTemplates: StateFlow<List<String>> = linkTemplatesState.asStateFlow()

    /**
     * An app link (either of the app's schemes) is returned as it is; a web link on the link host is looked up on the server,
     * which answers with the app link it stands for. Other links, and lookups that fail, give a
     * result without an app link.
     */
    suspend fun resolveDeepLink(link: Uri?, deferred: Boolean): ResolvedDeepLink? {
        // A null link gives null, while an unknown link gives a result without an app link.
        link ?: return null
        // Both the deep link scheme and app_scheme count as app links and pass through unchanged.
        if (link.scheme == appScheme || link.scheme == context.getString(R.string.app_scheme)) {
            return ResolvedDeepLink(link, link, deferred)
        }
        // Any other host, including a missing one, is not looked up.
        if (link.host != linkHost) {
            return ResolvedDeepLink(link, null, deferred)
        }
        // "open/..." web links name the screen themselves, so they map to an app link directly.
        if (link.pathSegments.firstOrNull() == "open") {
            val path = link.encodedPath.orEmpty().removePrefix("/open")
            return ResolvedDeepLink(link, link.buildUpon().scheme(appScheme).encodedAuthority("open").encodedPath(path).build(), deferred)
        }
        val gozioLink = try {
            // Without an active environment or link URL there is no lookup, and the result has no
            // app link.
            val linkApiUrl = manifestRepository.get().environmentRepository.get().findActiveEnvironment()?.linkUrl
            // The path is sent without its leading slashes, so "/abc" becomes "abc".
            linkApiUrl?.let { gzApiService.get().getLinkDetail(it, link.path.orEmpty().trimStart('/')) }
                ?.linkData?.gozioLink?.let(Uri::parse)
        } catch (e: Exception) {
            // Failed lookups give a result without an app link instead of an exception.
            null
        }
        return ResolvedDeepLink(link, gozioLink, deferred)
    }

    /** Allows the deferred link to be handled again on the next start. */
    fun resetLastDeepLink() {
        // Runs on the repository scope and returns before the flag is written.
        scope.launch {
            deepLinkDataStore.updateData { it.copy(deferredLinkConsumed = false) }
        }
    }

    fun buildWebUrl(path: String): String = "https://$linkHost/$path"

    /**
     * A link to share; the web URL is shared because it opens the app where it is installed and
     * the web page elsewhere.
     */
    fun buildShareLink(
        campaign: String,
        path: String,
        webUrl: String,
        title: String?,
        imageUrl: String? = null,
    ): ShareLink = ShareLink(gozioLink = webUrl, title = title)

    fun createShareLink(placeId: Int, name: String, imageUrl: String?): ShareLink =
        buildShareLink("place-share", "p/$placeId", buildWebUrl("open/places/$placeId"), name, imageUrl)

    /** A link that makes the receiving app download the given channel's data. */
    fun createShareLink(channel: DataChannelMetadata): ShareLink =
        ShareLink(gozioLink = "$appScheme://downloadData?channelId=${channel.id}", title = channel.label)

    fun createShareLink(
        screen: String,
        path: String,
        link: String,
        subject: String,
        text: String,
        imageUrl: String?,
    ): ShareLink = ShareLink(gozioLink = link, title = subject)

    /** The link shared to recommend the app; [content] is the app path it opens, the dashboard when empty. */
    fun deepLinkForShareApp(content: String): ShareLink =
        ShareLink(gozioLink = buildWebUrl(content.ifEmpty { "open/dashboard" }))

    /** The link API of the active environment, where short links are created. */
    suspend fun fetchLinkTarget(): String? =
        manifestRepository.get().environmentRepository.get().findActiveEnvironment()?.linkUrl

    /**
     * Creates a short link at [linkUrl] for a link described by the given parts; null when the
     * server returns none.
     */
    suspend fun runningMissionCount(
        linkUrl: String,
        channel: String,
        feature: String,
        linkAlias: String,
        gozioLink: String,
        title: String,
        imageUrl: String,
    ): GozioShortLink? = gzApiService.get().createShortLink(
        linkUrl,
        GozioLinkDetail(channel, feature, linkAlias, GozioLinkData(gozioLink), title, null, imageUrl),
    )
}
