package com.prinelio.core.platform

import androidx.datastore.core.DataStore
import app.connect.push.NotificationIdWriter
import com.prinelio.core.model.store.NotificationData

/** Stores and returns the next push notification id (the last one plus one), in one update. */
internal suspend fun DataStore<NotificationData>.nextNotificationId(): Int {
    var next = 0
    // updateData runs the read and the increment as one transaction, so concurrent callers get
    // distinct ids.
    updateData { current ->
        next = current.lastPushNotificationId + 1
        NotificationIdWriter(next).write(current)
    }
    return next
}
