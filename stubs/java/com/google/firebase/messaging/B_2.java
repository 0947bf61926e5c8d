// Stand-in for com.google.firebase:firebase-messaging, which the registry does not serve: only the members the
// app calls. Named as the app's shrunk build names it.
package com.google.firebase.messaging;

import android.content.Intent;

/** Holds wake locks while push intents are handled; the stand-in takes none. */
public final class B_2 {
    private B_2() {
    }

    /** Ends the wakeful handling of an intent: there is no wake lock to release. */
    public static void b(Intent intent) {
    }
}
