// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the registry
// does not serve: only the members the app calls. Nothing is reported; the agent stays local.
package com.newrelic.agent.android.payload;

/** Sends stored payloads; the stand-in stores none. */
public final class PayloadController {
    private PayloadController() {
    }

    /** Sends the queued payloads: there are none. */
    public static void a() {
    }

    /** Drops expired payloads: there are none. */
    public static void b() {
    }
}
