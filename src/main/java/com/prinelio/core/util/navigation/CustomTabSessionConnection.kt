/*
 * Binds the custom tabs browser service to ActionHandler. On connection it warms up the browser,
 * stores a new session on the handler and opens the URIs queued before the session existed.
 */
package com.prinelio.core.util.navigation

import android.content.ComponentName
import android.os.RemoteException
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * A ServiceConnection for [ActionHandler] to use.
 */
class CustomTabSessionConnection(private val handler: ActionHandler) :
    CustomTabsServiceConnection() {
    override fun onCustomTabsServiceConnected(name: ComponentName, sessionBinder: CustomTabsClient) {
        try {
            // Warmup only prepares the browser. A failure here must not stop the session from
            // being created.
            sessionBinder.warmup(0L)
        } catch (e: RemoteException) {
            // Ignored.
        }
        // The session has to exist before the queued URIs are replayed, so they open through it.
        handler.customTabsSession = sessionBinder.newSession(null)
        // The list is copied into a local because a property of another object cannot be smart
        // cast after the null check.
        var pendingUris = handler.pendingUris
        if (pendingUris != null) {
            handler.handleUris(pendingUris)
        }
        // Clearing after the replay stops the same URIs from opening again on a later reconnect.
        handler.pendingUris = null
    }

    /**
     * Disconnection resets nothing, so the handler keeps its last session.
     */
    override fun onServiceDisconnected(name: ComponentName) {
        // no-op
    }

}
