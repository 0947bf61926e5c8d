/*
 * Turns incoming push payloads into manifest refreshes or device notifications, and manages one
 * Firebase Messaging topic subscription. Data payloads are checked against the current channel id
 * and may start a manifest check. Message payloads are handled on the injected coroutine scope: an
 * analytics event is recorded, geofence and visibility-rule filters are applied, an optional image
 * is loaded with Coil, and then the notification is posted with a group summary. Notification ids
 * come from the notification DataStore, and every dependency is resolved through its Lazy only
 * when a path first needs it.
 */
package com.prinelio.core.platform

import com.prinelio.core.R
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import androidx.core.graphics.component3
import androidx.core.graphics.component4
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.scale

import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target

import com.prinelio.core.data.orchestrator.JsonLogicOrchestrator
import com.prinelio.core.data.repository.AppStateRepository
import com.prinelio.core.data.repository.DebugRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.PushRepository
import com.prinelio.core.model.store.NotificationData
import androidx.datastore.core.DataStore
import com.google.firebase.messaging.FirebaseMessaging
import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.model.local.data.DownloadReason
import com.prinelio.core.model.remote.push.DataAction
import com.prinelio.core.model.remote.push.NotificationGeofence
import com.prinelio.core.model.remote.push.NotificationGeofenceType
import com.prinelio.core.model.remote.push.PushPayload
import com.prinelio.core.ui.startup.StartupActivity
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.color.BrandManager
import com.prinelio.core.util.extensions.parseUri
import com.prinelio.ips.GZMLocation

import dagger.Lazy

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.json.JSONException
import com.prinelio.core.model.store.LastLocation

/**
 * Dependencies are dagger Lazy wrappers, so each is created on its first get() and that same
 * instance is reused on later calls.
 */
public class ConnectFirebaseMessagingManager(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val appStateRepository: Lazy<AppStateRepository>,
    private val brandManager: Lazy<BrandManager>,
    private val debugRepository: Lazy<DebugRepository>,
    private val environmentDataStash: Lazy<EnvironmentDataStash>,
    private val jsonLogicOrchestrator: Lazy<JsonLogicOrchestrator>,
    internal val locationRepository: Lazy<LocationRepository>,
    private val manifestRepository: Lazy<ManifestRepository>,
    internal val notificationDataStore: Lazy<DataStore<NotificationData>>,
    internal val pushRepository: Lazy<PushRepository>,
) {
    /**
     * Created on first access from the stored context; used both to check whether notifications
     * are enabled and to post them.
     */
    internal val notificationManager by lazy { NotificationManagerCompat.from(context) }
    /**
     * Used as the group key for each message notification and for the summary, so the shade
     * bundles them under one summary.
     */
    private val notificationChannelId: String by lazy { "pushMessageChannel" }

    /** Add default parameters for all analytics events related to push messaging. */
    internal fun buildAnalyticsParams(lastLocation: GZMLocation?): MutableMap<String, Any> =
        mutableMapOf<String, Any>().apply {
            // The repository state is a boolean where true means foreground, as the mapping on the
            // next line shows.
            val isAppForeground = appStateRepository.get().state.value
            put("appState", if (isAppForeground) "foreground" else "background")
            // Location keys are added only when a location is known, so events without one simply
            // lack these three entries.
            if (lastLocation != null) {
                put("lastKnownDeviceLatitude", lastLocation.coreLatitude)
                put("lastKnownDeviceLongitude", lastLocation.coreLongitude)
                put("lastKnownDeviceAccuracy", lastLocation.coreAccuracy)
            }
        }

    /**
     * Data payloads are handled synchronously on the caller's thread, while Message payloads are
     * launched on the coroutine scope and this method returns before they finish.
     */
    public fun handlePushPayload(payload: PushPayload, lastLocation: GZMLocation?) {
        when (payload) {
            is PushPayload.Data -> {
                // Handle data messages.
                val channelId = environmentDataStash.get().channelMetadata.id
                // The payload is allowed only if one of its network channel ids equals the current
                // channel id, so an empty list never allows it.
                val allowedByChannelId =
                    payload.networkChannelIds.any { it == channelId }
                // Any action other than PURGE is reported and treated as a plain update.
                val purgeBeforeUpdate = payload.action == DataAction.PURGE
                val dataPushReceivedParams =
                    buildAnalyticsParams(lastLocation).apply {
                        put("id", payload.id)
                        put("allowedByChannelId", allowedByChannelId)
                        put("updateType", if (purgeBeforeUpdate) "purge" else "update")
                    }
                // The event is tracked before the channel check, so filtered-out data pushes are
                // still recorded with allowedByChannelId false.
                AnalyticsManager.trackEvent("DataPushReceived", dataPushReceivedParams)
                if (allowedByChannelId) {
                    // The check is forced when the push asks for a purge or the app is in the
                    // foreground; for example, an update push received in the background passes
                    // force false.
                    manifestRepository.get().checkForNewManifest(
                        reason = DownloadReason.PUSH,
                        manifestId = payload.id,
                        triggerPrefetch = true,
                        force = purgeBeforeUpdate || appStateRepository.get().state.value
                    )
                }
            }
            is PushPayload.Message -> {
                // Handle notification messages in the background.
                coroutineScope.launch { handleMessage(payload, lastLocation) }
            }
        }
    }

    /** Shows a message notification with its loaded image, as the image-load callback calls it. */
    fun showMessageNotification(title: String?, message: String, largeIcon: Bitmap?, deepLink: String?, pushId: String?) =
        showNotification(title, message, largeIcon, deepLink, pushId)

    /**
     * Returns before taking a notification id when notifications are disabled, so no id is
     * consumed and nothing is posted.
     */
    private fun showNotification(
        title: String?,
        message: String,
        largeIcon: Bitmap? = null,
        deepLink: String? = null,
        pushId: String?,
    ) {
        // Ensure notifications are enabled.
        if (!notificationManager.areNotificationsEnabled()) {
            return
        }

        // Parse the deepLink into an intent.
        val intent =
            Intent(context, StartupActivity::class.java).apply {
                // When deepLink is null or parses to null, the else branch builds a plain launcher
                // intent instead.
                val deepLinkUri = deepLink?.parseUri()
                if (deepLinkUri != null) {
                    // NEW_TASK with CLEAR_TASK replaces any existing task, so the startup activity
                    // begins fresh with the link as its data.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    data = deepLinkUri
                } else {
                    action = Intent.ACTION_MAIN
                    addCategory(Intent.CATEGORY_LAUNCHER)
                }
                // The push id travels as an intent extra so the opened activity can tell which
                // push launched it.
                pushId?.let { putExtra("pushId", pushId) }
            }

        // Get the brand variant color for the notification.
        val brandVariantColor = brandManager.get().resolveColor(R.attr.brandVariant)

        // Each content intent uses the notification's own id as its request code, so a newer
        // notification's extras never replace those held by earlier notifications still in the
        // shade.
        val notificationId = runBlocking { notificationDataStore.get().nextNotificationId() }
        // BigTextStyle lets the full message show when the notification is expanded, not just its
        // one-line content text.
        val notification =
            NotificationCompat.Builder(context, "pushMessageChannel")
                .setSmallIcon(R.drawable.ic_stat_gozio)
                .setContentTitle(title)
                .setContentText(message)
                .setLargeIcon(largeIcon)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setColor(brandVariantColor)
                .setGroup(notificationChannelId)
                .setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        notificationId,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    ),
                )
                .build()

        // Post the notification.
        notificationManager.notify(notificationId, notification)

        // Post the group summary notification.
        val emergencyPendingIntent =
            Intent(context, StartupActivity::class.java).run {
                // The summary opens the app normally, with no deep link or push id.
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
                // The summary's pending intent uses the fixed request code 1, so each repost
                // updates that single pending intent.
                PendingIntent.getActivity(
                    context,
                    1,
                    this,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            }

        // Reposted after every message notification so the group always has a summary;
        // setGroupSummary marks it as the bundle header.
        val emergencyNotification =
            NotificationCompat.Builder(context, "pushMessageChannel")
                .setSmallIcon(R.drawable.ic_stat_gozio)
                .setColor(brandVariantColor)
                .setContentIntent(emergencyPendingIntent)
                .setGroup(notificationChannelId)
                .setGroupSummary(true)
                .build()
        // A fixed id means each notify call replaces the previous summary rather than adding
        // another one.
        val emergencyNotificationId = 1

        notificationManager.notify(emergencyNotificationId, emergencyNotification)
    }
    /** Returns true if the geofence has been satisfied and the message should be shown. */
    public suspend fun isAllowedByGeofence(
        geofence: NotificationGeofence,
        lastLocation: GZMLocation?,
    ): Boolean {
        // Intercept the result based on the developer settings.
        val bypass = debugRepository.get().readBypassVisibilityChecks()
        // The debug bypass is checked first, so with it on even a null location passes the
        // geofence.
        if (bypass) return true

        // The return false inside the try leaves the whole method, so a missing location counts as
        // outside any region and fails an INSIDE geofence.
        return try {
            // Evaluate whether the geofence has been satisfied.
            if (lastLocation == null) return false

            // Distance is compared with the radius plus the location accuracy, floored at 50; for
            // example, radius 100 with accuracy 20 gives a limit of 150, and accuracy 80 gives
            // 180.
            val withinRegion =
                lastLocation.distanceFrom(geofence.centerLatitude, geofence.centerLongitude) <
                    (geofence.radius + max(lastLocation.coreAccuracy, 50.0f))

            // The when covers both geofence types, and OUTSIDE passes exactly when the padded
            // region test fails.
            when (geofence.type) {
                NotificationGeofenceType.INSIDE -> withinRegion
                NotificationGeofenceType.OUTSIDE -> !withinRegion
            }
        } catch (e: JSONException) {
            // A JSONException while reading the geofence is logged and treated as not satisfied.
            GZLog.External.instance.errorExternal("Invalid geofence JSON")
            false
        }
    }

    /** Handle notification messages in the background. */
    internal suspend fun handleMessage(payload: PushPayload.Message, lastLocation: GZMLocation?) {
        // Read only for analytics; showNotification checks the setting again itself before
        // posting.
        val notificationsEnabled = notificationManager.areNotificationsEnabled()

        // Track the push message received event.
        val messagePushReceivedParams: MutableMap<String, Any> =
            buildAnalyticsParams(lastLocation).apply {
                put("id", payload.id)
                put("type", "gozio")
                put("notificationsEnabled", notificationsEnabled)
            }

        val geofence = payload.notification.geofence
        // Stays null when the payload has no geofence, and null is later treated as allowed; the
        // geofence fields are added to the event only in this case.
        val allowedByGeofence =
            geofence?.let { geofence ->
                messagePushReceivedParams["geofenceLatitude"] = geofence.centerLatitude
                messagePushReceivedParams["geofenceLongitude"] = geofence.centerLongitude
                messagePushReceivedParams["geofenceRadius"] = geofence.radius
                messagePushReceivedParams[
                    "geofenceType",
                ] = geofence.type.name.lowercase()

                val satisfiesGeofence = isAllowedByGeofence(geofence, lastLocation)
                messagePushReceivedParams["allowedByGeofence"] = satisfiesGeofence
                satisfiesGeofence
            }

        // Uses the same null-means-allowed pattern as the geofence, with the rule's outcome
        // recorded on the event.
        val allowedByVisibilityRule =
            payload.notification.visibilityRule?.let { visibilityRule ->
                val satisfiesRule: Boolean = jsonLogicOrchestrator.get().evaluateRule(visibilityRule)
                messagePushReceivedParams["allowedByVisibilityRule"] = satisfiesRule
                satisfiesRule
            }

        // Track the event.
        AnalyticsManager.trackEvent("MessagePushReceived", messagePushReceivedParams)

        // If geofence result is explicitly denied, stop.
        if (allowedByGeofence == false) {
            // Both results are computed and tracked before either filter runs, so a rejected
            // message is still recorded; when both fail, only the geofence reason is logged.
            GZLog.External.instance.log("Ignoring message due to geofence")
            return
        }

        // If visibility rule result is explicitly denied, stop.
        if (allowedByVisibilityRule == false) {
            GZLog.External.instance.log("Ignoring message due to visibility rule")
            return
        }

        // Display the notification, loading the image first if there is one.
        val imageUrl = payload.notification.imageUrl

        // A local function so that the immediate path and the image callbacks share one body that
        // closes over the payload.
        fun showImageNotification(largeIcon: Bitmap?) {
            showNotification(
                title = payload.notification.title,
                message = payload.notification.message,
                largeIcon = largeIcon,
                deepLink = payload.notification.action?.primaryLink,
                pushId = payload.id,
            )

            // Runs even when showNotification returned early because notifications are disabled,
            // so the flag and status are recorded in that case too.
            notificationDataStore.get().setNotificationReceived(true)
            pushRepository.get().logPushStatus("Push notification received", PushStatus.Success)
        }

        // Without an image the notification is posted directly from this coroutine, with no image
        // loader involved.
        if (imageUrl == null) {
            showImageNotification(null)
            return
        }

        // Hardware bitmaps are turned off so the loaded pixels can be read, scaled and drawn into
        // a software Canvas below.
        val imageLoader = ImageLoader.Builder(context).build()
        val request =
            ImageRequest.Builder(context)
                .data(imageUrl)
                .allowHardware(false)
                .target(
                    object : Target {
                        override fun onSuccess(result: Drawable) {
                            val (intrinsicWidth, intrinsicHeight) =
                                result.run { intrinsicWidth to intrinsicHeight }
                            val bitmap =
                                if (result is BitmapDrawable) {
                                    // requireNotNull throws IllegalArgumentException with the
                                    // given message when the drawable holds no bitmap.
                                    requireNotNull(result.bitmap) { "bitmap is null" }
                                    // The bitmap is reused when it already matches the intrinsic
                                    // size; for example, a 200x200 bitmap in a drawable reporting
                                    // 100x100 is scaled down to 100x100.
                                    if (intrinsicWidth == result.bitmap.width &&
                                        intrinsicHeight == result.bitmap.height
                                    ) {
                                        result.bitmap
                                    } else {
                                        result.bitmap.scale(
                                            intrinsicWidth,
                                            intrinsicHeight,
                                        )
                                    }
                                } else {
                                    // The original bounds are saved, the drawable is drawn at its
                                    // intrinsic size, and then the bounds are restored so the
                                    // drawable is left as it was.
                                    val (left, top, right, bottom) = result.run { bounds }
                                    createBitmap(intrinsicWidth, intrinsicHeight).apply {
                                        result.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                                        val canvas = Canvas(this)
                                        result.draw(canvas)
                                        result.setBounds(left, top, right, bottom)
                                    }
                                }
                            showImageNotification(bitmap)
                        }

                        // A failed image load still posts the notification without a large icon,
                        // so the message is not lost.
                        override fun onError(error: Drawable?) {
                            GZLog.External.instance.errorExternal("Unable to load notification image: $imageUrl")
                            showImageNotification(null)
                        }

                        override fun onStart(placeholder: Drawable?) {
                            // No-op
                        }
                    },
                )
                .build()
        // enqueue starts the load asynchronously, so handleMessage returns before the notification
        // is posted on this path.
        imageLoader.enqueue(request)
    }

    /** The last location stored by the location repository. */
    suspend fun lastKnownLocation(): LastLocation? = locationRepository.get().getLastKnownLocation()

    /** Records in the background that a push notification was received. */
    private fun DataStore<NotificationData>.setNotificationReceived(received: Boolean) {
        // updateData performs an atomic read-modify-write; it is launched on the scope and not
        // awaited, so the caller does not wait for the write.
        coroutineScope.launch { updateData { it.copy(notificationReceived = received) } }
    }

    /** The topic subscribed by [connectToTopic], until [disconnect]. */
    private var connectedTopic: String? = null

    /** Subscribes to push messages of [topic]; [onConnected] gets whether it succeeded. */
    fun connectToTopic(topic: String, onConnected: (Boolean) -> Unit) {
        // Stored before the subscription completes, so a disconnect while it is pending still
        // unsubscribes from this topic.
        connectedTopic = topic
        // onConnected receives false when the subscription task fails or is cancelled.
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener { task ->
            onConnected(task.isSuccessful)
        }
    }

    /** Leaves the topic subscribed by [connectToTopic]. */
    fun disconnect() {
        // Only the most recently connected topic is remembered, so that is the one unsubscribed
        // here.
        connectedTopic?.let { FirebaseMessaging.getInstance().unsubscribeFromTopic(it) }
        connectedTopic = null
    }

    public companion object
}
