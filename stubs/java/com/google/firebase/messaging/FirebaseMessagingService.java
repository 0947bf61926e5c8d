// Stand-in for com.google.firebase:firebase-messaging, which the registry does not serve: only the members the
// app calls. No push is delivered; the service only runs the callbacks it is handed.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base of the app's push service: receives messages and token changes. */
public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here; the library's service returns a binder.
        return null;
    }
}
