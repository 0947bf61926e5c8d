/*
 * An empty abstract base over FirebaseMessagingService with the lint check for a missing
 * token-refresh override suppressed.
 */
package com.prinelio.client.util

import android.annotation.SuppressLint
import com.google.firebase.messaging.FirebaseMessagingService

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
abstract class BaseFirebaseMessagingService : FirebaseMessagingService() {

}
