package com.prinelio.core.data.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.extensions.getTypedExtra
import android.app.PendingIntent
import android.os.Bundle

/**
 * Broadcast Receiver that is invoked after a user picks an app in the external share sheet.
 *
 * Its primary responsibility is to receive the selected component name and track the analytics event
 * with the ShareSelection event
 */
class ShareAppChoiceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val chosenComponent =
                intent.extras?.getTypedExtra(
                        Intent.EXTRA_CHOSEN_COMPONENT,
                        ComponentName::class.java
                )

        // Missing extras or component both become "unknown", so exactly one event is always sent.
        val selectedAppId = chosenComponent?.packageName ?: "unknown"

        // Report the chosen app, or "unknown" if none was chosen.
        AnalyticsManager.trackEvent(
                "ShareSelection",
                mapOf("selection" to selectedAppId)
        )
    }

    companion object {
        /** The broadcast the share sheet sends to this receiver once the user picks an app. */
        fun createSelectionReceiver(context: Context, resultArgs: Bundle): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, ShareAppChoiceReceiver::class.java).putExtras(resultArgs),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )
    }
}
