/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is passed to the push repository.
 * Each incoming message's "message" data string is parsed as JSON, and the "type" in its "v1"
 * object picks either a content refresh ("data") or a visible notification ("message"). Both paths
 * record an analytics event built from the app's foreground state and the last known location. A
 * data push asks the manifest repository to check for new content. A message push may be dropped
 * by its geofence, may load an image with Glide first, and is then posted under a fresh id, along
 * with a group summary on Android N and later.
 */
package com.prinelio.client.data.service

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.messaging.RemoteMessage
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.local.manifest.DownloadReason
import com.prinelio.client.data.model.local.notification.NotificationMessage
import com.prinelio.client.ui.startup.StartupActivity
import com.prinelio.client.util.BaseFirebaseMessagingService
import lib.client.core.app.di.AppComponent
import lib.client.core.data.geofence.GeofenceOrchestrator
import lib.client.core.data.repository.LocationRepository
import lib.client.core.data.repository.PushRepository
import lib.client.core.data.repository.SharedPreferencesStash
import lib.client.core.util.analytics.Analytics2
import lib.client.core.util.color.ColorManager
import org.json.JSONException
import org.json.JSONObject
import org.unchealthcare.go.R
import java.util.Locale

class GZFirebaseMessagingService : BaseFirebaseMessagingService() {

  /**
   * These lateinit fields are all assigned in init, so they are set before any messaging callback
   * runs.
   */
  lateinit var colorManager: ColorManager
  lateinit var sharedPrefStash: SharedPreferencesStash
  lateinit var locationRepository: LocationRepository
  lateinit var geofenceOrchestrator: GeofenceOrchestrator
  lateinit var pushRepository: PushRepository

  init {
    // This is a poor-man's simulated injection from the application component.
    val appComponent: AppComponent = GZApplication.appComponent as AppComponent
    colorManager = appComponent.colorManager
    geofenceOrchestrator = GeofenceOrchestrator(appComponent.locationRepositoryProvider.get())
    pushRepository = appComponent.pushRepository
    sharedPrefStash = appComponent.sharedPreferencesStash
    locationRepository = appComponent.locationRepositoryProvider.get()
  }

  override fun onNewToken(token: String) {
    o.a.a.d_4.a("Refreshed token")
    pushRepository.updateToken(token)
  }

  override fun onMessageReceived(message: RemoteMessage) {
    o.a.a.d_4.a("Received notification")
    o.a.a.d_4.a("Payload " + message.data)

    // Messages without a "message" entry are ignored, and a "type" other than the two listed does
    // nothing. Bad JSON, missing keys and exceptions from either handler are caught and logged, so
    // one bad payload does not stop the service.
    val msgString = message.data["message"] as String?
    if (msgString != null) {
      try {
        val jsonObject = JSONObject(msgString).getJSONObject("v1")
        when (jsonObject.getString("type")) {
          "data" -> handleDataUpdate(jsonObject)
          "message" -> handleNotificationMessage(jsonObject)
        }
      } catch (e: Exception) {
        o.a.a.d_4.d(e)
      }

    }
  }

  /**
   * Returns a new mutable map on each call so callers can add their own keys. The location keys
   * are added only when a location is known; for example, a backgrounded app with no location
   * gives just {appState=background}.
   */
  fun buildEventProperties(): MutableMap<String, Any> {
    val gzApplication = application as GZApplication
    val map = mutableMapOf<String, Any>(
        Pair("appState", if (gzApplication.isInForeground) "foreground" else "background")
    )
    locationRepository.location?.let { location ->
      map["lastKnownDeviceLatitude"] = location.coreLatitude
      map["lastKnownDeviceLongitude"] = location.coreLongitude
      map["lastKnownDeviceAccuracy"] = location.coreAccuracy
    }
    return map
  }

  /**
   * A missing "id" or "action" throws JSONException, which reaches the catch in onMessageReceived.
   * Any action other than "purge" is treated as an update.
   */
  @Throws(JSONException::class)
  fun handleDataUpdate(dataUpdateJson: JSONObject) {
    val id = dataUpdateJson.getString("id")
    val action = dataUpdateJson.getString("action")
    val isPurge = action == "purge"

    val updateType = if (isPurge) "purge" else "update"
    val eventProperties = buildEventProperties()
    eventProperties["id"] = id
    eventProperties["updateType"] = updateType
    Analytics2.trackEvent(applicationContext, "DataPushReceived", eventProperties, true)

    val application = application as GZApplication
    val appPresenter = application.appPresenter

    // Never notify about new content if purging
    val displayAvailableContentNotification = !isPurge && !application.isInForeground

    appPresenter.manifestRepository.get().checkForNewManifest(DownloadReason.PUSH, id, true,
        displayAvailableContentNotification)
  }

  fun handleNotificationMessage(notificationJson: JSONObject) {
    val id = notificationJson.getString("id")
    val notificationJsonObject = notificationJson.getJSONObject("notification")
    // The "notification" object is turned back into text so that Jackson can map it onto
    // NotificationMessage. A missing "id" or "notification" key throws before any analytics event
    // is sent.
    val notification = ObjectMapper().readValue(notificationJsonObject.toString(), NotificationMessage::class.java)

    val eventProperties = buildEventProperties()
    eventProperties["id"] = id

    val geofence = notification.geofence
    // If there's a geofence, make sure the geofence criteria is met before notifying
    if (geofence != null) {
      eventProperties["geofenceLatitude"] = geofence.centerLatitude
      eventProperties["geofenceLongitude"] = geofence.centerLongitude
      eventProperties["geofenceRadius"] = geofence.radius
      // Locale.ROOT keeps the lowercase type name the same whatever the device language is.
      eventProperties["geofenceType"] = geofence.type.name.toLowerCase(Locale.ROOT)

      val allowedByGeofence = geofenceOrchestrator.isNotificationAllowedToBeDisplayed(geofence)
      eventProperties["allowedByGeofence"] = allowedByGeofence
      if (!allowedByGeofence) {
        o.a.a.d_4.a("Ignoring message due to geofence")
        // A blocked message is still tracked, with allowedByGeofence false, and then returns
        // early. Either path therefore sends MessagePushReceived exactly once.
        Analytics2.trackEvent(applicationContext, "MessagePushReceived", eventProperties, true)
        return
      }
    }

    Analytics2.trackEvent(applicationContext, "MessagePushReceived", eventProperties, true)

    // Check for image URL if there is one, in which case you need to asynchronously download it first
    if (notification.imageUrl == null) {
      showNotification(notification.title, notification.body, null, notification.actionUrl, id)
    } else {
      // In the image case, the notification is posted only from onResourceReady, which means after
      // the bitmap has loaded.
      val target = object : CustomTarget<Bitmap>() {
        override fun onLoadCleared(placeholder: Drawable?) {}
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
          showNotification(notification.title, notification.body, resource, notification.actionUrl, id)
        }
      }

      Glide.with(this).asBitmap()
          .load(notification.imageUrl)
          .into(target)
    }
  }

  fun showNotification(
      title: String?,
      body: String?,
      image: Bitmap?,
      actionUrl: String?,
      pushMessageId: String) {

    val intent = Intent(this, StartupActivity::class.java)

    // With an action URL, StartupActivity starts in a cleared task and gets the URL as its intent
    // data. Without one, the intent looks like a normal launcher start. Both forms carry the push
    // id extra.
    if (actionUrl != null) {
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      intent.data = Uri.parse(actionUrl)
    } else {
      intent.action = Intent.ACTION_MAIN
      intent.addCategory(Intent.CATEGORY_LAUNCHER)
    }

    intent.putExtra("pushId", pushMessageId)

    val color = colorManager.getColor(this, R.color.primary)

    val builder = NotificationCompat.Builder(this, "pushMessageChannel")
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(title)
        .setContentText(body)
        .setLargeIcon(image)
        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        .setColor(color)
        .setGroup("org.unchealthcare.go.Messages")

    // Below Android Oreo, set priority and defaults manually
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      builder.setPriority(NotificationCompat.PRIORITY_HIGH)
      builder.setDefaults(NotificationCompat.DEFAULT_ALL)
    }

    val notificationManager = NotificationManagerCompat.from(this)

    // The counter defaults to 1, so the first message on a fresh install gets id 2 and the next
    // gets 3. This leaves id 1 free for the group summary. Using newId as the PendingIntent
    // request code keeps each notification's intent separate, so FLAG_UPDATE_CURRENT does not
    // overwrite the URL or extras of earlier notifications.
    val newId = sharedPrefStash.sharedPreferences.getInt("last_push_message_id", 1) + 1
    sharedPrefStash.sharedPreferences.edit().putInt("last_push_message_id", newId).apply()
    builder.setContentIntent(PendingIntent.getActivity(this, newId, intent, PendingIntent.FLAG_UPDATE_CURRENT))
    notificationManager.notify(newId, builder.build())

    // Group summary for the push messages
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

      // The summary is posted again with the fixed id 1 and request code 0 each time, so it
      // replaces itself instead of piling up. Tapping it opens the app like a launcher start.
      val intent = Intent(this, StartupActivity::class.java)
      intent.action = Intent.ACTION_MAIN
      intent.addCategory(Intent.CATEGORY_LAUNCHER)

      val grouped = NotificationCompat.Builder(this, "pushMessageChannel")
          .setSmallIcon(R.drawable.ic_notification)
          .setColor(color)
          .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
          .setGroup("org.unchealthcare.go.Messages")
          .setGroupSummary(true)
          .build()

      notificationManager.notify(1, grouped)
    }
  }
}
