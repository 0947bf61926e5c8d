/*
 * Turns action URLs from deep links, pushes and in-app buttons into screens, browser tabs,
 * external apps, data downloads and dialogs. routeActionUrl first offers each link to every
 * GZConnectModule from GZConnectHost in turn. Only when that queue is empty does routeUri dispatch
 * on scheme, host and first path segment. Most branches end in openMainFragment, which either
 * drives a MainActivity found in the context or starts MainActivity with the fragment name and
 * arguments as extras. The custom tabs session is bound by initializeCustomTabService and shared
 * by handleUris prefetching and openCustomTab. Repositories sit behind dagger.Lazy, so each is
 * built on its first get().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.util.navigation

import app.coroutines3.RegisterArrivalGeofence
import app.navigation.actions.startExternalNavigation
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Xml
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.prinelio.core.R
import com.prinelio.core.data.receiver.ShareAppChoiceReceiver
import com.prinelio.core.data.repository.CareRepository
import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.DeepLinkRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.GeofenceRepository
import com.prinelio.core.data.repository.OptionRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.data.repository.PhysiciansRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.data.repository.UserProfileRepository
import com.prinelio.core.data.repository.WelcomeRepository
import com.prinelio.core.model.local.data.DebugAppInfo
import com.prinelio.core.model.local.data.DownloadReason
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.map.IndoorMapPoint
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.platform.GZConnectHost
import com.prinelio.core.platform.GZConnectModule
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.base.BaseActivityViewModel
import com.prinelio.core.ui.base.BasePopupFragment
import com.prinelio.core.ui.base.parkingReminderCoroutine
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.navbar.NavBarAction
import com.prinelio.core.ui.startup.StartupActivity
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.color.BrandManager
import com.prinelio.core.util.extensions.findBaseActivity
import com.prinelio.core.util.extensions.getQueryParameterIgnoreCase
import com.prinelio.core.util.extensions.isPdfPath
import com.prinelio.core.util.hasNotificationPermission
import com.prinelio.core.util.hasPermission
import com.prinelio.core.util.shouldRequestBackgroundLocation
import com.prinelio.core.util.canShowArrivalNotifications
import java.net.URLDecoder
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Singleton
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.browser.customtabs.CustomTabsClient

/**
 * Singleton holding the long-lived coroutine scope that startRouteFlow launches external
 * navigation in, plus lazily resolved repositories; the internal ones can be read by other code in
 * this module, the private ones only by this class and its companion.
 */
@Singleton
class ActionHandler(
    private val coroutineScope: CoroutineScope,
    private val brandManager: BrandManager,
    private val careRepository: dagger.Lazy<CareRepository>,
    private val dataLoadRepository: dagger.Lazy<DataLoadRepository>,
    private val deepLinkRepository: dagger.Lazy<DeepLinkRepository>,
    private val environmentDataStash: dagger.Lazy<EnvironmentDataStash>,
    internal val favoritesRepository: dagger.Lazy<FavoritesRepository>,
    internal val geofenceRepository: dagger.Lazy<GeofenceRepository>,
    private val gzConnectHost: dagger.Lazy<GZConnectHost>,
    private val optionRepository: dagger.Lazy<OptionRepository>,
    internal val physiciansRepository: dagger.Lazy<PhysiciansRepository>,
    internal val placesRepository: dagger.Lazy<PlacesRepository>,
    internal val routingRepository: dagger.Lazy<RoutingRepository>,
    private val userProfileRepository: dagger.Lazy<UserProfileRepository>,
    internal val welcomeRepository: dagger.Lazy<WelcomeRepository>,
    pcapsRepository: PcapsRepository,
) {
    /**
     * Settings flow that the "pcaps" branch reads once with first() to decide whether playback may
     * open or the unavailable dialog is shown instead.
     */
    internal val pcapsFlow = pcapsRepository.settingsFlow

    /**
     * Overwritten, not appended, by each handleUris call made while no session exists, so only the
     * most recent batch of links is kept.
     */
    var pendingUris: List<Uri>? = null
    /**
     * While null, handleUris stores links instead of prefetching, and openCustomTab builds its tab
     * without a session.
     */
    var customTabsSession: CustomTabsSession? = null

    /**
     * Warms up the bound browser by passing the first URI as the most likely URL and the rest as
     * extra candidates. An empty list does nothing once a session exists.
     */
    fun handleUris(uris: List<Uri>) {
        if (customTabsSession == null) {
            pendingUris = uris
            return
        }

        uris.firstOrNull()?.let { firstUri ->
            customTabsSession?.let { session ->
                val extras = ArrayList<Bundle>()
                // Each further URI goes into its own Bundle under the custom tabs "other URLs"
                // key; for [a, b, c] this yields mayLaunchUrl(a, null, [bundle(b), bundle(c)]).
                uris.drop(1).forEach { uri ->
                    extras.add(bundleOf("android.support.customtabs.otherurls.URL" to uri))
                }
                // Only a hint to the browser; the Boolean result is ignored and nothing is opened
                // here.
                session.mayLaunchUrl(firstUri, null, extras)
            }
        }
    }

    /**
     * Opens url in a Custom Tab styled with the brand toolbar colour and slide exit animations,
     * and records a "Web" analytics event first. When no browser activity can handle it, it falls
     * back as described in the catch block. dismiss is invoked on every path except when the URL
     * is handed back into routeUri, which then owns it.
     */
    fun openCustomTab(
        context: Context,
        url: String,
        title: String?,
        dismiss: (() -> Unit)?,
    ) {
        AnalyticsManager.trackEvent(
            eventName = "Web",
            metadata = buildMap {
                put("url", url)
                // A null or blank title is left out of the metadata, so for title "  " only "url"
                // is sent.
                title?.ifBlank { null }?.let { put("actionTitle", it) }
            },
        )
        val builder = CustomTabsIntent.Builder()
        // Attaching the session lets the tab reuse any URLs prefetched through handleUris; without
        // one the tab still opens.
        customTabsSession?.let { builder.setSession(it) }

        builder.setExitAnimations(
            context,
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right,
        )

        // The toolbar colour comes from BrandManager.resolveColor for the resource id given here,
        // so brand overrides apply.
        val colorScheme = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(brandManager.resolveColor(2131100530))
            .build()
        builder.setDefaultColorSchemeParams(colorScheme)

        val customTabsIntent = builder.build()

        try {
            // launchUrl throws before the next two statements run when it fails, so
            // isLaunchingActivity is set and dismiss runs only after a successful launch.
            customTabsIntent.launchUrl(context, url.toUri())
            (context as? StartupActivity)?.isLaunchingActivity = true
            dismiss?.invoke()
        } catch (e: ActivityNotFoundException) {
            // A URL whose scheme equals string resource 2131820834, which routeUri also treats as
            // an action scheme, is routed back through openActionUrl with an empty title. Any
            // other scheme is tried as a plain ACTION_VIEW intent.
            when (url.toUri().scheme) {
                context.getString(2131820834) -> openActionUrl(this, context, url, "", dismiss = dismiss)

                else -> {
                    if (tryOpenExternal(context, url)) {
                        dismiss?.invoke()
                    } else {
                        dismiss?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Entry point for action URLs. It copies GZConnectHost's entries into a fresh mutable list
     * because routeUri consumes the list from the front; the host's own collection is left
     * unchanged.
     */
    fun routeActionUrl(
        context: Context,
        actionUrl: String,
        title: String,
        javaScriptEnabled: Boolean,
        dismiss: (() -> Unit)?,
    ) {
        val uri = actionUrl.toUri()
        val preferredConnects = gzConnectHost.get().entries.toMutableList()
        routeUri(
            context = context,
            uri = uri,
            actionHandler = this,
            title = title,
            preferredConnects = preferredConnects,
            dismiss = dismiss,
            javaScriptEnabled = javaScriptEnabled,
        )
    }

    /**
     * Starts external navigation toward the first RouteNode.External in the list, paired with the
     * list's last node. With no External node it returns without doing anything. When arrival
     * notifications apply, a dialog is shown first, and the route starts from its buttons.
     */
    fun routeWithArrivalPrompt(context: Context, routeNodes: List<RouteNode>, needsBackgroundPermission: Boolean) {
        val external = routeNodes.filterIsInstance<RouteNode.External>().firstOrNull() ?: return
        val last = routeNodes.lastOrNull() ?: return
        val baseActivity = context.findBaseActivity()

        // All four conditions must hold for the dialog: the node asks for arrival notifications,
        // it has a site id, the context allows them, and a BaseActivity can be found to host the
        // dialog. Otherwise the route starts at once at the end of this method.
        if (external.showArrivalNotifications && external.siteId != null && context.canShowArrivalNotifications() &&
            baseActivity != null
        ) {
            val dialogMessage = baseActivity.getString(
                R.string.push_permission_rationale,
                baseActivity.getString(R.string.app_name),
            )
            val sdkInt = Build.VERSION.SDK_INT
            // Background location is only worth asking for on API 30 and above, when the context
            // says to request it and notification permission is not yet granted.
            val shouldRequestBackground = sdkInt >= Build.VERSION_CODES.R &&
                context.shouldRequestBackgroundLocation() && !context.hasNotificationPermission()
            val hasBackgroundLocation = sdkInt >= Build.VERSION_CODES.R &&
                context.hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            // The prompt is logged as shown only when the background request applies and the
            // permission is still missing; hasBgPermission just below holds this same condition.
            if (shouldRequestBackground && !hasBackgroundLocation) {
                AnalyticsManager.trackUserResponse("BackgroundLocationPrompt", false, true)
            }
            val hasBgPermission = shouldRequestBackground && !hasBackgroundLocation

            val dialogBuilder = AlertDialog.Builder(baseActivity)
                .setTitle(R.string.title_open_navigation_for_background_push)

            // Two layouts ask for background location: one lets the activity request it directly,
            // the other sends the user to system app settings. Every button in both starts the
            // route, so the permission choice never blocks navigation.
            if (hasBgPermission) {
                if (needsBackgroundPermission) {
                    // The rationale text is appended below the push rationale, separated by a
                    // blank line.
                    val dialogMessageBg = baseActivity.getString(2131820914)
                    dialogBuilder.setMessage("$dialogMessage\n\n$dialogMessageBg")
                    dialogBuilder.setNegativeButton(2131821232) { _, _ ->
                        startRouteFlow(this, context, external, last)
                    }
                    dialogBuilder.setNeutralButton(2131821548) { dialog, _ ->
                        startRouteFlow(this, context, external, last)
                        // The route starts before the permission request, so navigation does not
                        // wait for the user's answer.
                        baseActivity.requestBackgroundLocationPermission(dialog, true)
                    }
                } else {
                    // The formatted text names the system's label for the background permission
                    // option. That method exists only from API 30, which the
                    // shouldRequestBackground check already guarantees here.
                    val dialogMessageBg = baseActivity.getString(
                        2131820915,
                        context.packageManager.getBackgroundPermissionOptionLabel(),
                    )
                    dialogBuilder.setMessage("$dialogMessage\n\n$dialogMessageBg")
                    dialogBuilder.setNegativeButton(2131821244) { _, _ ->
                        startRouteFlow(this, context, external, last)
                    }
                    dialogBuilder.setNeutralButton(2131821423) { dialog, _ ->
                        startRouteFlow(this, context, external, last)
                        // The route starts before settings open, so it is not lost when the user
                        // leaves the app.
                        baseActivity.openSystemAppSettings(dialog)
                    }
                }
            } else {
                // Without the background prompt, only the positive button continues, and it goes
                // through the notification permission request before starting the route.
                dialogBuilder.setMessage(dialogMessage)
                dialogBuilder.setPositiveButton(2131820960) { _, _ ->
                    routeWithNotificationPermission(context, baseActivity, this, external, last)
                }
            }
            // The early return keeps the route from also starting below while the dialog is
            // showing.
            baseActivity.showDialog(dialogBuilder, true)
            return
        }
        // Reached when the dialog conditions fail; the route starts with no prompt.
        startRouteFlow(this, context, external, last)
    }

    /** Restarts the app from its launcher activity in a new task. */
    fun doRestartApplication(context: Context) {
        // NEW_TASK allows a non-activity context, and CLEAR_TASK removes the task's existing
        // activities so Back cannot return to them.
        val intent = Intent(context, StartupActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    /** Opens the error screen in a new task; [mockError] marks a simulated error. */
    fun doShowErrorActivity(context: Context, mockError: Boolean) {
        // Same flags as a restart, so the error screen replaces the whole task.
        val intent = Intent(context, com.prinelio.core.ui.error.ErrorActivity::class.java)
            .putExtra(com.prinelio.core.ui.error.ErrorActivity.MOCK_ERROR, mockError)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    companion object {
        /**
         * The care path id is the second path segment; for a path "/care/42" the segments are
         * ["care", "42"], giving "42". The A2C screen opens only when the repository confirms the
         * id exists, and it receives the whole URI.
         */
        suspend fun handleCareLink(actionHandler: ActionHandler, context: Context, uri: Uri) {
            val carePathId = uri.pathSegments.getOrNull(1) ?: return
            if (actionHandler.careRepository.get().carePathExists(carePathId)) {
                openMainFragment(
                    context,
                    MainActivity.ChildFragment.A2C,
                    bundleOf("url" to uri.toString()),
                )
            }
        }

        /**
         * The option list id comes from the second path segment, as in handleCareLink. A2C opens
         * with reason selection shown only if the repository knows the id.
         */
        suspend fun handleOptionLink(actionHandler: ActionHandler, uri: Uri, context: Context) {
            val optionListId = uri.pathSegments.getOrNull(1) ?: return
            if (actionHandler.optionRepository.get().optionExists(optionListId)) {
                openMainFragment(
                    context,
                    MainActivity.ChildFragment.A2C,
                    bundleOf(
                        "optionListId" to optionListId,
                        "showReasonSelection" to true,
                    ),
                )
            }
        }

        /**
         * Central dispatcher. Connect modules get the link first, one at a time; then scheme, host
         * and path decide the action. Branches that return hand dismiss to a helper or call it
         * themselves. All others fall through to the single dismiss at the end.
         */
        fun routeUri(
            context: Context,
            uri: Uri,
            actionHandler: ActionHandler,
            title: String,
            preferredConnects: MutableList<GZConnectModule>,
            dismiss: (() -> Unit)?,
            javaScriptEnabled: Boolean,
        ) {
            // removeFirstOrNull shrinks the shared list, so when a module calls back, the
            // recursive call offers the link to the next module. Each module sees a link at most
            // once, and the recursion ends when the list is empty.
            val preferredConnect = preferredConnects.removeFirstOrNull()
            if (preferredConnect != null) {
                // If a module never invokes the callback, routing stops with that module and
                // dismiss is not called here.
                preferredConnect.handleLink(
                    context = context,
                    link = uri,
                    callback = {
                        routeUri(
                            context = context,
                            uri = uri,
                            actionHandler = actionHandler,
                            title = title,
                            preferredConnects = preferredConnects,
                            dismiss = dismiss,
                            javaScriptEnabled = javaScriptEnabled,
                        )
                    },
                )
                // Returning keeps the built-in routing below from running alongside the module.
                return
            }

            GZLog.External.d("routeInternal $uri", null)
            // Both action schemes from string resources 2131820834 and 2131821223 share one host
            // dispatch; "tel" dials, the scheme from resource 2131820958 gets special handling,
            // and every other scheme opens in the web view.
            when (uri.scheme) {
                context.getString(2131820834),
                context.getString(2131821223),
                -> when (uri.host) {
                    "downloadData" -> {
                        // A present channelId switches automatic updates on before the push-reason
                        // trigger is built for that channel; a missing one still downloads, with a
                        // null channel.
                        val channelId = uri.getQueryParameter("channelId")

                        if (channelId != null) {
                            actionHandler.environmentDataStash.get().autoUpdatesEnabled = true
                        }
                        val trigger = actionHandler.environmentDataStash.get()
                            .getTrigger(DownloadReason.PUSH, channelId)

                        val baseActivity = context.findBaseActivity()
                        // Inside MainActivity the activity runs the download itself. Elsewhere
                        // runBlocking holds the calling thread until downloadData finishes.
                        if (baseActivity is MainActivity) {
                            baseActivity.startDataDownload(trigger)
                        } else {
                            runBlocking {
                                actionHandler.dataLoadRepository.get().downloadData(trigger)
                            }
                        }
                    }

                    "open" -> {
                        // Dispatches on the first path segment after host "open"; a path
                        // "/places/12" selects "places", with "12" as the second segment.
                        when (uri.pathSegments.getOrNull(0)) {
                            "appointmentReminder" -> {
                                try {
                                    val departmentId = uri.getQueryParameter("departmentId")
                                    // An explicit placeId wins. Otherwise the place is looked up
                                    // from departmentId on a blocking call. toInt throws on text
                                    // such as "abc", which the catch below logs, and then nothing
                                    // opens.
                                    val placeId = uri.getQueryParameter("placeId")?.toInt()
                                        ?: departmentId?.let {
                                            runBlocking(EmptyCoroutineContext) {
                                                actionHandler.placesRepository.get().findPlaceIdForDepartment(it)
                                            }
                                        }

                                    // Only placeId is required; the other values are passed as
                                    // they appear in the query, null when absent.
                                    if (placeId != null) {
                                        openMainFragment(
                                            context,
                                            MainActivity.ChildFragment.APPOINTMENT_REMINDER,
                                            bundleOf(
                                                "departmentId" to departmentId,
                                                "placeId" to placeId,
                                                "startTime" to uri.getQueryParameter("startTime"),
                                                "endTime" to uri.getQueryParameter("endTime"),
                                                "npi" to uri.getQueryParameter("npi"),
                                                "providerName" to uri.getQueryParameter("providerName"),
                                                "contactLink" to uri.getQueryParameter("contactLink"),
                                            ),
                                        )
                                    } else {
                                        GZLog.External.e("Place ID missing or could not be determined from appointment uri")
                                    }
                                } catch (nfe: NumberFormatException) {
                                    GZLog.External.e("Unable to parse integer. $nfe")
                                }
                            }

                            "browser" -> {
                                // The early return applies only when "url" is present, because
                                // openWebView handles dismiss itself; without it the branch falls
                                // through to the final dismiss.
                                uri.getQueryParameter("url")?.let { url ->
                                    openWebView(
                                        handler = actionHandler,
                                        context = context,
                                        url = url,
                                        title = uri.getQueryParameter("title") ?: title,
                                        javaScriptEnabled = uri.getBooleanQueryParameter("javaScriptEnabled", false),
                                        dismiss = dismiss,
                                    )
                                    return
                                }
                            }

                            "customBrowser" -> {
                                // Same pattern as "browser", but via openCustomTab, which ignores
                                // javaScriptEnabled.
                                uri.getQueryParameter("url")?.let { url ->
                                    actionHandler.openCustomTab(
                                        context = context,
                                        url = url,
                                        title = uri.getQueryParameter("title") ?: title,
                                        dismiss = dismiss,
                                    )
                                    return
                                }
                            }

                            "externalApplication" -> {
                                // Query names here match case-insensitively. A non-empty
                                // androidFallbackURL is preferred over fallbackURL, so an empty
                                // androidFallbackURL= still lets fallbackURL apply.
                                uri.getQueryParameterIgnoreCase("androidURL")?.let { androidURL ->
                                    val androidFallbackURL = uri.getQueryParameterIgnoreCase("androidFallbackURL")
                                    val fallbackURL = if (androidFallbackURL.isNullOrEmpty()) {
                                        uri.getQueryParameterIgnoreCase("fallbackURL")
                                    } else {
                                        androidFallbackURL
                                    }
                                    val fallbackJavaScriptEnabled =
                                        uri.getBooleanQueryParameter("fallbackJavaScriptEnabled", false)

                                    val sourceTitle = uri.getQueryParameter("title") ?: title
                                    // Order of attempts: an action-scheme androidURL is routed
                                    // internally; otherwise an external app is tried; if none
                                    // opens it, fallbackURL is routed with its own JavaScript
                                    // flag; if there is no fallback either, dismiss runs.
                                    if (androidURL.toUri().scheme == context.getString(2131820834)) {
                                        openActionUrl(
                                            handler = actionHandler,
                                            context = context,
                                            url = androidURL,
                                            title = sourceTitle,
                                            dismiss = dismiss,
                                        )
                                    } else if (tryOpenExternal(context, androidURL)) {
                                        dismiss?.invoke()
                                    } else if (fallbackURL != null) {
                                        actionHandler.routeActionUrl(
                                            context = context,
                                            actionUrl = fallbackURL,
                                            title = sourceTitle,
                                            javaScriptEnabled = fallbackJavaScriptEnabled,
                                            dismiss = dismiss,
                                        )
                                    } else {
                                        dismiss?.invoke()
                                    }
                                    // Returns on every path once androidURL exists, since each
                                    // path above owns dismiss.
                                    return
                                }
                            }

                            "indoorMap" -> {
                                // The second segment must be a numeric site id, and the site must
                                // map to a place. If either step fails, nothing opens and only the
                                // final dismiss runs.
                                uri.pathSegments.getOrNull(1)?.toIntOrNull()?.let { siteId ->
                                    runBlocking(EmptyCoroutineContext) {
                                        actionHandler.placesRepository.get().findPlaceIdForSite(siteId)
                                    }?.let { placeId ->
                                        openNavBarAction(
                                            context = context,
                                            action = NavBarAction.INDOOR_MAP,
                                            args = bundleOf("placeId" to placeId),
                                        )
                                    }
                                }
                            }

                            "droppedPin" -> {
                                val siteId = uri.getQueryParameter("mapSiteId")?.toIntOrNull()
                                // Building and floor default to 0 when missing or non-numeric;
                                // only site, x and y are required to build a pin.
                                val buildingId = uri.getQueryParameter("mapBuildingId")?.toIntOrNull() ?: 0
                                val floorId = uri.getQueryParameter("mapFloorId")?.toIntOrNull() ?: 0
                                val pointX = uri.getQueryParameter("x")?.toFloatOrNull()
                                val pointY = uri.getQueryParameter("y")?.toFloatOrNull()

                                val pin = if (siteId != null && pointX != null && pointY != null) {
                                    DroppedPin(
                                        name = context.getString(R.string.text_dropped_pin_deep_link),
                                        indoorMapPoint = IndoorMapPoint(
                                            mapSiteId = siteId,
                                            mapBuildingId = buildingId,
                                            mapFloorId = floorId,
                                            point = Point(pointX, pointY),
                                        ),
                                    )
                                } else {
                                    null
                                }

                                // The screen receives the value returned by saveDroppedPin, not
                                // the locally built pin, so it gets whatever the repository
                                // returned after saving.
                                if (pin != null) {
                                    val savedPin = runBlocking(EmptyCoroutineContext) {
                                        actionHandler.favoritesRepository.get().saveDroppedPin(pin)
                                    }
                                    openNavBarAction(
                                        context = context,
                                        action = NavBarAction.DROPPED_PIN,
                                        args = bundleOf("droppedPin" to savedPin),
                                    )
                                } else {
                                    // Without a complete pin, a known site opens its indoor map
                                    // and anything else falls back to the map tab; mapSiteId=5
                                    // with no x opens the indoor map for getSite(5).id.
                                    val site = siteId?.let {
                                        runBlocking(EmptyCoroutineContext) {
                                            actionHandler.placesRepository.get().getSite(it)
                                        }
                                    }
                                    if (site != null) {
                                        openNavBarAction(
                                            context = context,
                                            action = NavBarAction.INDOOR_MAP,
                                            args = bundleOf("placeId" to site.id),
                                        )
                                    } else {
                                        openNavBarTab(actionHandler, context, NavBarAction.MAP)
                                    }
                                }
                            }

                            "nativeBrowser" -> {
                                // The event is logged and the URL handed to an external app; the
                                // Boolean from tryOpenExternal is not used, and the branch falls
                                // through to the final dismiss.
                                val actionTitle = uri.getQueryParameter("title") ?: title
                                uri.getQueryParameter("url")?.let { url ->
                                    AnalyticsManager.trackEvent(
                                        eventName = "LaunchExternalBrowser",
                                        metadata = buildMap {
                                            put("url", url)
                                            actionTitle.ifBlank { null }?.let { put("actionTitle", it) }
                                        },
                                    )
                                    tryOpenExternal(context, url)
                                }
                            }

                            "places" -> when (val param = uri.pathSegments.getOrNull(1)) {
                                "saved" -> openChildFragment(actionHandler, context, MainActivity.ChildFragment.SAVED_PLACES)

                                else -> {
                                    // A numeric segment opens place detail. The panel expands
                                    // unless isCollapsed is exactly "true", so isCollapsed=TRUE
                                    // still expands because the comparison is case-sensitive. A
                                    // missing or non-numeric id opens the map tab.
                                    val id = param?.toIntOrNull()
                                    if (id != null) {
                                        openPlaceDetail(
                                            handler = actionHandler,
                                            context = context,
                                            placeId = id,
                                            expandPanel = "true" != uri.getQueryParameter("isCollapsed"),
                                        )
                                    } else {
                                        openNavBarTab(actionHandler, context, NavBarAction.MAP)
                                    }
                                }
                            }

                            "doctors" -> when (uri.pathSegments.getOrNull(1)) {
                                "npi" -> {
                                    // The navigation call runs inside the blocking block, only
                                    // after the NPI lookup returns an id; an unknown NPI opens
                                    // nothing.
                                    uri.pathSegments.getOrNull(2)?.let { npi ->
                                        runBlocking(EmptyCoroutineContext) {
                                            actionHandler.physiciansRepository.get().findPhysicianIdByNpi(npi)
                                                ?.let { physicianId ->
                                                    openNavBarAction(
                                                        context = context,
                                                        action = NavBarAction.PROVIDER_DETAIL,
                                                        args = bundleOf("physicianId" to physicianId),
                                                    )
                                                }
                                        }
                                    }
                                }

                                "saved" -> {
                                    openChildFragment(actionHandler, context, MainActivity.ChildFragment.SAVED_PROVIDERS)
                                }

                                else -> {
                                    // A numeric second segment is used directly as physicianId
                                    // without a repository check; anything else opens provider
                                    // search.
                                    val id = uri.pathSegments.getOrNull(1)?.toIntOrNull()
                                    if (id != null) {
                                        openNavBarAction(
                                            context = context,
                                            action = NavBarAction.PROVIDER_DETAIL,
                                            args = bundleOf("physicianId" to id),
                                        )
                                    } else {
                                        openNavBarTab(actionHandler, context, NavBarAction.PROVIDER_SEARCH)
                                    }
                                }
                            }

                            "parking" -> {
                                // Only a numeric site id opens spot parking; otherwise nothing
                                // opens.
                                uri.pathSegments.getOrNull(1)?.toIntOrNull()?.let {
                                    openNavBarAction(context, NavBarAction.SPOT_PARKING, bundleOf("siteId" to it))
                                }
                            }

                            "navigation" -> openPlaceRoute(
                                actionHandler,
                                context,
                                uri,
                                expandPanel = true,
                                startNavigation = true,
                            )

                            "routePreview" -> openPlaceRoute(
                                actionHandler,
                                context,
                                uri,
                                showRoutePreview = true,
                            )

                            "departments" -> {
                                // The department id stays a String, unlike the numeric place and
                                // physician ids above.
                                uri.pathSegments.getOrNull(1)?.let { id ->
                                    // If the "isCollapsed" query param exists and is true,
                                    // then the info panel shouldn't expand
                                    val shouldExpand = "true" != uri.getQueryParameter("isCollapsed")
                                    openNavBarAction(
                                        context = context,
                                        action = NavBarAction.DEPARTMENT,
                                        args = bundleOf("departmentId" to id, "expandPanel" to shouldExpand),
                                    )
                                }
                            }

                            "dashboard" -> openNavBarTab(actionHandler, context, NavBarAction.DASHBOARD)

                            "moreMenu" -> openNavBarTab(actionHandler, context, NavBarAction.MORE_MENU)

                            "curatedLists",
                            "placeSearch",
                            "categories",
                            -> {
                                // The whole URI goes to the search screen as searchActionUrl, so
                                // that screen reads its own query parameters.
                                val actionTitle = uri.getQueryParameter("title") ?: title
                                openNavBarAction(
                                    context = context,
                                    action = NavBarAction.PLACE_SEARCH,
                                    args = bundleOf(
                                        "searchActionUrl" to uri.toString(),
                                        "title" to actionTitle,
                                    ),
                                )
                            }

                            "providerFilters" -> {
                                openChildFragment(actionHandler, context, MainActivity.ChildFragment.PROVIDER_FILTERS)
                            }

                            "providerInsuranceFilter" -> {
                                openChildFragment(
                                    actionHandler,
                                    context,
                                    MainActivity.ChildFragment.PROVIDER_INSURANCE_FILTER,
                                )
                            }

                            "providerLocationFilter" -> {
                                openChildFragment(
                                    actionHandler,
                                    context,
                                    MainActivity.ChildFragment.PROVIDER_LOCATION_FILTER,
                                )
                            }

                            "providerSpecialtyFilter" -> {
                                openChildFragment(
                                    actionHandler,
                                    context,
                                    MainActivity.ChildFragment.PROVIDER_SPECIALTY_FILTER,
                                )
                            }

                            "reasonList" -> {
                                // runBlocking lets the suspend helper's repository check finish
                                // before routeUri continues to the final dismiss.
                                runBlocking { handleOptionLink(actionHandler, uri, context) }
                            }

                            "care" -> {
                                runBlocking { handleCareLink(actionHandler, context, uri) }
                            }

                            "ehr", "myChart" -> {
                                actionHandler.gzConnectHost.get()
                                dismiss?.invoke()
                                return
                            }

                            "pcaps" -> {
                                // Reads the current settings value once. When playback is allowed,
                                // a numeric second segment and mapSiteId are both required;
                                // "network" is passed along and may be null.
                                if (runBlocking(EmptyCoroutineContext) { actionHandler.pcapsFlow.first().shouldShowPcapButton }) {
                                    val pcapId = uri.pathSegments.getOrNull(1)?.toIntOrNull()
                                    val mapSiteId = uri.getQueryParameter("mapSiteId")?.toIntOrNull()

                                    if (pcapId == null || mapSiteId == null) {
                                        dismiss?.invoke()
                                        return
                                    } else {
                                        openMainFragment(
                                            context,
                                            MainActivity.ChildFragment.DEBUG,
                                            bundleOf(
                                                "pcapId" to pcapId,
                                                "network" to uri.getQueryParameter("network"),
                                                "mapSiteId" to mapSiteId,
                                            ),
                                        )
                                        dismiss?.invoke()
                                        return
                                    }
                                } else {
                                    // A plain cast, so a context that only wraps an activity goes
                                    // to the else branch. In the dialog case, dismiss runs from
                                    // the dialog's dismiss listener after the user closes it, not
                                    // right away.
                                    val baseActivity = context as? BaseActivity
                                    if (baseActivity != null) {
                                        val dialogBuilder = AlertDialog.Builder(context)
                                            .setMessage(R.string.message_pcap_playback_unavailable)
                                            .setPositiveButton(R.string.label_action_continue, null)
                                            .setOnDismissListener { dismiss?.invoke() }

                                        baseActivity.showDialog(dialogBuilder, true)
                                    } else {
                                        dismiss?.invoke()
                                    }
                                    return
                                }
                            }

                            "aboutUs" -> {
                                openChildFragment(actionHandler, context, MainActivity.ChildFragment.ABOUT)
                            }

                            "parkingReminder" -> {
                                // Off a mapped site, an unavailable event carrying false is
                                // posted. Otherwise the reminder coroutine runs in the view
                                // model's scope, which cancels it when the view model is cleared.
                                val baseActivity = context.findBaseActivity()
                                if (baseActivity != null) {
                                    val viewModel = baseActivity.parkingReminderModel
                                    if (!viewModel.isOnMappedSite) {
                                        viewModel.parkingUnavailableState.value =
                                            BaseActivityViewModel.ParkingUnavailableEvent(false)
                                    } else {
                                        viewModel.viewModelScope.launch { parkingReminderCoroutine(viewModel) }
                                    }
                                }
                            }
                        }
                    }

                    "update" -> {
                        // Only the path "/user/types" updates anything. The add and remove values
                        // go to the repository as raw query strings and may be null, and the
                        // update finishes before the next step.
                        if ((uri.pathSegments.getOrNull(0) == "user" && uri.pathSegments.getOrNull(1) == "types")) {
                            val userTypesToAdd = uri.getQueryParameter("add")
                            val userTypesToRemove = uri.getQueryParameter("remove")
                            runBlocking {
                                actionHandler.userProfileRepository.get()
                                    .updateUserTypes(userTypesToAdd, userTypesToRemove)
                            }
                            // A present onSuccess URL is routed next with the same dismiss, which
                            // it then owns; otherwise dismiss runs here. The return after this
                            // keeps the final dismiss from firing a second time.
                            uri.getQueryParameter("onSuccess")
                                ?.let { openActionUrl(actionHandler, context, it, dismiss = dismiss) }
                                ?: dismiss?.invoke()
                        } else {
                            dismiss?.invoke()
                        }
                        return
                    }

                    "shareApp" -> {
                        // Share content is built with an empty argument, and the analytics event
                        // records the long link even when the short one is what gets shared.
                        val content = actionHandler.deepLinkRepository.get().deepLinkForShareApp("")
                        AnalyticsManager.trackEvent(eventName = "Share", metadata = mapOf("gozioLink" to content.gozioLink))

                        val url = content.shortLink ?: content.gozioLink // use the short link if we have it
                        val share = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, url)
                            content.title?.let { putExtra(Intent.EXTRA_TITLE, it) }
                        }

                        // The chooser reports the chosen target through the receiver's
                        // IntentSender; the branch then falls through to the final dismiss.
                        val resultIntent = ShareAppChoiceReceiver.createSelectionReceiver(context, bundleOf())
                        context.startActivity(Intent.createChooser(share, null, resultIntent.intentSender))
                    }
                }

                "tel" -> {
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in and needs no
                        // call permission. Any failure is logged and shown as a long toast.
                        context.startActivity(Intent(Intent.ACTION_DIAL, uri))
                    } catch (e: Exception) {
                        GZLog.External.e(e)
                        Toast.makeText(context, context.getString(2131820901), Toast.LENGTH_LONG).show()
                    }
                }

                context.getString(2131820958) -> {
                    val host = uri.host
                    // Only this one host is handled. The URI string is split on ';', and the first
                    // piece containing "fallback_url" gives the text after its first '=',
                    // URL-decoded as UTF-8; "a;fallback_url=b%20c;d" yields "b c".
                    if (host == "photos.app.goo.gl") {
                        val str = uri.toString()
                        val list = str.split(";")
                        val list1 = list.filter { it.contains("fallback_url") }
                        val actionUrl = list1.map {
                            val startIndex = it.indexOf("=") + 1
                            URLDecoder.decode(it.substring(startIndex), Xml.Encoding.UTF_8.toString())
                        }
                            .firstOrNull()
                        // A missing or blank result, and any other host with this scheme, falls
                        // through to the final dismiss without opening anything.
                        if (!actionUrl.isNullOrBlank()) {
                            val linkUiTitle = context.getString(R.string.full_screen_image_description)
                            openWebView(
                                actionHandler,
                                context,
                                actionUrl,
                                linkUiTitle,
                                javaScriptEnabled = false,
                                dismiss = dismiss,
                            )
                            return
                        }
                    }
                }

                else -> {
                    // Any other scheme, including ordinary web links, opens in the web view with
                    // the caller's JavaScript flag and a "title" query parameter taking precedence
                    // over the passed title.
                    openWebView(
                        handler = actionHandler,
                        context = context,
                        url = uri.toString(),
                        title = uri.getQueryParameter("title") ?: title,
                        javaScriptEnabled = javaScriptEnabled,
                        dismiss = dismiss,
                    )
                    return
                }
            }

            // Common exit for branches that did not return, so dismiss fires once for them.
            // Branches that returned have already passed dismiss on or called it.
            dismiss?.invoke()
        }

        fun shareDebugInfo(context: Context, appInfo: DebugAppInfo) {
            // The timestamp uses two-digit month, day and year, 12-hour time with seconds, AM/PM
            // and the zone id, and is passed into the report text.
            val timestamp = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("MM/dd/yy h:mm:ss a z"))
            val report = appInfo.buildReport(timestamp)

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, report)
            }

            val resultIntent = ShareAppChoiceReceiver.createSelectionReceiver(
                context = context,
                resultArgs = bundleOf(),
            )
            context.startActivity(Intent.createChooser(shareIntent, null, resultIntent.intentSender))
        }

        /**
         * Starts the route after asking for notification permission if it is missing. The callback
         * ignores the grant result, so the route starts whether the user allows or denies.
         */
        fun routeWithNotificationPermission(
            context: Context,
            baseActivity: BaseActivity,
            actionHandler: ActionHandler,
            routeNode: RouteNode.External,
            lastRouteNode: RouteNode,
        ) {
            if (!context.hasNotificationPermission()) {
                val handler: (Boolean) -> Unit = {
                    startRouteFlow(actionHandler, context, routeNode, lastRouteNode)
                }

                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions
                // run the handler at once with true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The callback is stored on the activity before launch so that the permission
                    // result can reach it.
                    baseActivity.notificationPermissionCallback = handler
                    baseActivity.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    handler.invoke(true)
                }
            } else {
                startRouteFlow(actionHandler, context, routeNode, lastRouteNode)
            }
        }

        /**
         * Within MainActivity, the child fragment gets args as its arguments. Popups are shown,
         * the nav bar fragment brings the nav bar back, and other kinds only receive the
         * arguments. From any other context, MainActivity is started with the enum name under
         * "fragmentToOpen" and the bundle under "fragmentArgs".
         */
        fun openMainFragment(context: Context, fragment: MainActivity.ChildFragment, args: Bundle) {
            val baseActivity = context.findBaseActivity()
            if (baseActivity is MainActivity) {
                val target = baseActivity.getChildFragment(fragment)
                target.arguments = args
                if (target is BasePopupFragment) {
                    baseActivity.showPopupFragment(target)
                } else if (target == baseActivity.navBarFragment) {
                    baseActivity.showNavBar()
                }
            } else {
                // Open main activity with fragment arguments
                val intent = Intent(context, MainActivity::class.java).apply {
                    putExtra("fragmentToOpen", fragment.name)
                    putExtra("fragmentArgs", args)
                }
                context.startActivity(intent)
            }
        }

        fun openNavBarAction(context: Context, action: NavBarAction, args: Bundle) {
            // The action name goes in first and args are merged after it, so an args entry with
            // the same key would replace it.
            val bundle = bundleOf("navBarFragmentAction" to action.name).apply { putAll(args) }
            openMainFragment(context, MainActivity.ChildFragment.NAV_BAR, bundle)
        }

        fun openPlaceDetail(
            handler: ActionHandler,
            context: Context,
            placeId: Int,
            expandPanel: Boolean? = null,
        ) {
            // Route preview and navigation are always off here. expandPanel is stored only when
            // non-null, so the receiving screen can tell "not given" from false.
            openNavBarAction(
                context = context,
                action = NavBarAction.PLACE_DETAIL,
                args = bundleOf(
                    "placeId" to placeId,
                    "showRoutePreview" to false,
                    "startNavigation" to false,
                ).also { bundle -> expandPanel?.let { bundle.putBoolean("expandPanel", it) } },
            )
        }

        fun openPlaceRoute(
            handler: ActionHandler,
            context: Context,
            uri: Uri,
            expandPanel: Boolean? = null,
            showRoutePreview: Boolean = false,
            startNavigation: Boolean = false,
        ) {
            // The place id is the second path segment; a missing or non-numeric one opens nothing.
            // Flags pass through the same way as in openPlaceDetail.
            uri.pathSegments.getOrNull(1)?.toIntOrNull()?.let { placeId ->
                openNavBarAction(
                    context = context,
                    action = NavBarAction.PLACE_DETAIL,
                    args = bundleOf(
                        "placeId" to placeId,
                        "showRoutePreview" to showRoutePreview,
                        "startNavigation" to startNavigation,
                    ).also { bundle -> expandPanel?.let { bundle.putBoolean("expandPanel", it) } },
                )
            }
        }

        fun startRouteFlow(
            actionHandler: ActionHandler,
            context: Context,
            routeNode: RouteNode.External,
            lastRouteNode: RouteNode,
        ) {
            val geofences = actionHandler.geofenceRepository.get()
            // The arrival geofence is registered in the geofence repository's own scope, and only
            // for a node with a site id.
            routeNode.siteId?.let { geofences.coroutineScope.launch { RegisterArrivalGeofence(geofences, it)() } }
            // External navigation launches separately in this handler's scope, so neither
            // coroutine waits for the other, and their order is not fixed.
            actionHandler.coroutineScope.launch {
                startExternalNavigation(lastRouteNode, actionHandler, routeNode, context)
            }
        }

        /**
         * Same as openMainFragment with an empty Bundle.
         */
        fun openChildFragment(handler: ActionHandler, context: Context, fragment: MainActivity.ChildFragment) {
            openMainFragment(context, fragment, Bundle())
        }

        /**
         * Opens the nav bar action with an empty Bundle of extra arguments.
         */
        fun openNavBarTab(handler: ActionHandler, context: Context, action: NavBarAction) {
            openNavBarAction(context, action, Bundle())
        }

        fun openWebPage(
            handler: ActionHandler,
            context: Context,
            url: String,
            @StringRes pageTitle: Int? = null,
            interceptClicks: Boolean = false,
            javaScriptEnabled: Boolean = false,
        ) {
            // A missing title resource gives an empty toolbar title. PDF paths go to a Custom Tab
            // with no dismiss callback, and everything else goes to the web view fragment with the
            // given click interception and JavaScript flags.
            val title = pageTitle?.let { context.getString(it) } ?: ""
            if (url.toUri().isPdfPath) {
                handler.openCustomTab(context, url, title, null)
            } else {
                openMainFragment(
                    context,
                    MainActivity.ChildFragment.WEB_VIEW,
                    bundleOf(
                        "url" to url,
                        "toolbarTitle" to title,
                        "analyticsScreenName" to null,
                        "interceptClicks" to interceptClicks,
                        "javaScriptEnabled" to javaScriptEnabled,
                    ),
                )
            }
        }

        fun openActionUrl(
            handler: ActionHandler,
            context: Context,
            url: String,
            title: String = "",
            dismiss: (() -> Unit)? = null,
        ) {
            // Routes with JavaScript always off; only routeActionUrl callers can turn it on.
            handler.routeActionUrl(context, url, title, false, dismiss)
        }

        fun openWebView(
            handler: ActionHandler,
            context: Context,
            url: String,
            title: String,
            javaScriptEnabled: Boolean = false,
            dismiss: (() -> Unit)? = null,
        ) {
            // A PDF path goes to the Custom Tab, which handles dismiss itself. Otherwise the web
            // view opens with clicks not intercepted, and dismiss runs right after.
            if (url.toUri().isPdfPath) {
                handler.openCustomTab(context, url, title, dismiss)
            } else {
                openMainFragment(
                    context,
                    MainActivity.ChildFragment.WEB_VIEW,
                    bundleOf(
                        "url" to url,
                        "toolbarTitle" to title,
                        "analyticsScreenName" to null,
                        "interceptClicks" to false,
                        "javaScriptEnabled" to javaScriptEnabled,
                    ),
                )
                dismiss?.invoke()
            }
        }

        /**
         * Any exception from startActivity, such as no matching activity, is logged and turned
         * into false, so callers can choose a fallback.
         */
        fun tryOpenExternal(context: Context, uri: String): Boolean {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri.toUri()))
                return true
            } catch (e: Exception) {
                GZLog.External.e(e)
                return false
            }
        }
    }

    // Instance forms of the companion's navigation helpers, as the dispatch lambdas call them.
    fun openDebugScreen(context: Context, args: Bundle) =
        Companion.openMainFragment(context, MainActivity.ChildFragment.DEBUG, args)

    fun openMainFragment(context: Context, childFragment: MainActivity.ChildFragment, arg: Bundle) =
        Companion.openMainFragment(context, childFragment, arg)

    /**
     * Passes this instance as the handler the companion form expects.
     */
    fun openChildFragment(context: Context, fragment: MainActivity.ChildFragment) =
        Companion.openChildFragment(this, context, fragment)

    fun openNavBarAction(context: Context, action: NavBarAction, extras: Bundle) =
        Companion.openNavBarAction(context, action, extras)

    fun openNavBarTab(context: Context, action: NavBarAction) = Companion.openNavBarTab(this, context, action)

    fun openPlaceDetail(context: Context, placeId: Int, expandPanel: Boolean? = null) =
        Companion.openPlaceDetail(this, context, placeId, expandPanel)

    /**
     * javaScriptEnabled is not exposed here, so the companion's default of false applies.
     */
    fun openWebPage(context: Context, url: String, @StringRes pageTitle: Int? = null, interceptClicks: Boolean = false) =
        Companion.openWebPage(this, context, url, pageTitle, interceptClicks)

    fun openActionUrl(context: Context, url: String, title: String = "", dismiss: (() -> Unit)? = null) =
        Companion.openActionUrl(this, context, url, title, dismiss)

    fun tryOpenExternal(context: Context, uri: String): Boolean = Companion.tryOpenExternal(context, uri)

    /** Binds the browser's custom tab service; the pending links open once it is connected. */
    fun initializeCustomTabService(context: Context) {
        // Returns at once once a session exists, so repeated calls do not bind again.
        if (customTabsSession != null) return
        // With a null package list, CustomTabsClient returns the default browser's package only if
        // it supports Custom Tabs; otherwise nothing is bound, and handleUris keeps storing links.
        val packageName = CustomTabsClient.getPackageName(context, null) ?: return
        // The connection object receives this handler, so the session created on connect can be
        // tied back to it.
        CustomTabsClient.bindCustomTabsService(context, packageName, CustomTabSessionConnection(this))
    }
}
