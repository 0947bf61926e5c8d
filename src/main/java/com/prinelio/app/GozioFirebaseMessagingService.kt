/*
 * Concrete push service that logs each refreshed token and schedules its registration through the
 * push repository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.app

import com.prinelio.core.platform.GZLog

class GozioFirebaseMessagingService : MessagingService() {

    override fun onNewToken(token: String) {
        // The base onNewToken is empty, so this super call does nothing.
        super.onNewToken(token)
        connectFirebaseMessagingManager.apply {
            GZLog.External.debug("Refreshed push token")
            GZLog.OnDevice.debug("push token = $token")
            pushRepository.get().scheduleRegistration(token)
        }
    }
}
