// Stand-in for com.google.firebase:firebase-messaging, which the registry does not serve: only the members the
// app calls. Named as the app's shrunk build names it.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A request bound to the in-app messaging service: its intent and the task that completes it. */
public final class D_2 {
    public final Intent a;
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

    public D_2(Intent intent) {
        this.a = intent;
    }
}
