/*
 * Posts a "destination reached" notification once an arrival geofence for the route's external
 * destination has fired. invoke takes the first external route node that wants arrival
 * notifications and goes on only if activeGeofenceIds holds the request id that
 * RegisterArrivalGeofence builds for that node's site. It then removes the geofences and, only
 * when the app is in the background and notifications are enabled, posts a notification that opens
 * StartupActivity. Each failed check ends the call silently.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.prinelio.core.R
import com.prinelio.core.app.di.resolveBrandManager
import com.prinelio.core.data.repository.GeofenceRepository
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.startup.StartupActivity

class GeofenceTransitionHandler(
  val geofenceRepository: GeofenceRepository,
  val activeGeofenceIds: ArrayList<String>
    ) {
  suspend operator fun invoke() {
    val nodes = geofenceRepository.routingRepository.get().getActiveRouteNodes()

    // Only the first matching external node is used; a route without one ends the call.
    val externalRouteNode = nodes
            .filterIsInstance<RouteNode.External>()
            .find { it.showArrivalNotifications }
            ?: return

    val siteId = externalRouteNode
            .siteId
            ?: return

    // all is true for an empty list and when no id matches, so both end the call; e.g. ids
    // [arrival_geofence_7] with siteId 7 go on, while siteId 8 stops.
    if (
            activeGeofenceIds.all {
              it != "arrival_geofence_$siteId"
            }
    )
      return

    // Runs before the app-state check, so geofences are removed even when no notification follows.
    geofenceRepository.removeGeofences()

    // Don't show notification when the app is open.
    if (geofenceRepository.appStateRepository.get().state.value) return

    val destinationName = externalRouteNode.name
    val notificationManager = geofenceRepository.geofenceHelper.value

    if (!notificationManager.areNotificationsEnabled()) return

    val notification =
            with(geofenceRepository.context) {
              val intent =
                      Intent(
                              this,
                              StartupActivity::class.java
                      )
              intent.putExtra(
                      "launchEvent",
                      "OnsiteNavigationNotificationClick"
              )

              val contentBody =
                      this
                              .getString(
                                      R.string.notification_navigation_destination_reached_body,
                                      destinationName
                              )

              // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes
              // its extras. On Android 8 and later, a channel that was never created keeps the
              // notification from showing.
              NotificationCompat.Builder(
                              this,
                              "onsiteNotificationChannel"
                      )
                      .setContentIntent(
                              PendingIntent.getActivity(
                                      this,
                                      0,
                                      intent,
                                      PendingIntent.FLAG_UPDATE_CURRENT or
                                              PendingIntent.FLAG_IMMUTABLE
                              )
                      )
                      .setSmallIcon(R.drawable.ic_notification_location)
                      .setContentTitle(
                              getString(
                                      R.string.notification_navigation_destination_reached_title
                              )
                      )
                      .setContentText(contentBody)
                      .setStyle(NotificationCompat.BigTextStyle().bigText(contentBody))
                      .setColor(resolveBrandManager().getIntForTheme(R.color.gozio_green))
                      .setAutoCancel(true)
                      .build()
            }

    // The fixed id 0 makes a later arrival replace the earlier notification.
    notificationManager.notify(0, notification)
  }
}
