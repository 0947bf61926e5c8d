package com.prinelio.core.messaging

import com.prinelio.core.platform.ConnectFirebaseMessagingManager

/** The push message handler, under the name the debug screens use for it. */
typealias MessagingManager = ConnectFirebaseMessagingManager
