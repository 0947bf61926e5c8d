/*
 * Registers two high-importance notification channels, one for push messages and one for on-site
 * notifications, with names taken from string resources. It depends on no other initializer and
 * always returns true.
 */
package com.prinelio.core.app.startup

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.startup.Initializer
import com.prinelio.core.app.R
import com.prinelio.core.platform.GZLog

class NotificationInitializer : Initializer<Boolean> {
    override fun dependencies() = listOf<Class<out Initializer<*>>>()

    override fun create(context: Context): Boolean {
        GZLog.Logcat.debug("Notifications", "Startup")

        with(NotificationManagerCompat.from(context)) {
            // Creating a channel whose ID already exists does not duplicate it; Android updates
            // only its name and description, so the importance set here applies only when the
            // channel is first created.
            createNotificationChannel(
                NotificationChannel(
                    "pushMessageChannel",
                    context.getString(R.string.notification_push_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
            createNotificationChannel(
                NotificationChannel(
                    "onsiteNotificationChannel",
                    context.getString(R.string.notification_onsite_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        return true
    }
}
