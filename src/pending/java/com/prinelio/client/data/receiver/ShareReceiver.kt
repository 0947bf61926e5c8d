/*
 * Receives the broadcast sent after a share chooser completes and passes the chosen app's package
 * name to the deep-link orchestrator as a finished share.
 */
package com.prinelio.client.data.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.prinelio.client.app.GZApplication

import app.core.base.data.di.AppComponent
import app.core.base.domain.deeplink.DeepLinkOrchestrator

import timber.log.Timber

class ShareReceiver : BroadcastReceiver() {

    lateinit var deepLinkOrchestrator: DeepLinkOrchestrator

    /**
     * The orchestrator is fetched at construction, so the application component must be ready
     * before the system creates this receiver.
     */
    init {
        deepLinkOrchestrator =
            (GZApplication.getAppComponent() as AppComponent).personPaymentDeeplinkOrchestrator.get()
    }

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("Share completed")
        val extras = intent.extras ?: return
        val component: ComponentName?
        component = extras.get(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
        if (component != null) {
            Timber.d("Shared using app package ${component.packageName}")
            deepLinkOrchestrator.shareThroughDeeplink(
                context = context,
                isShared = true,
                destinationPrincipalId = null,
                sourcePrincipalId = null,
                sharePackageName = component.packageName
            )
        }
    }
}
