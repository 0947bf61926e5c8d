// Stand-in for com.google.firebase:firebase-messaging, which the registry does not serve: only the members the
// app calls. No push is delivered, so no intent reaches this service from the library.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A service that handles each start intent off the main thread, then stops itself. */
public abstract class EnhancedIntentService extends Service {

    /** Handles one start intent; the stand-in receives none. */
    public void c(Intent intent) {
    }

    /** Finishes the work of one start intent: the service stops itself. */
    public void a(Intent intent) {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Gives no binder; the library's returns one.
        return null;
    }
}
