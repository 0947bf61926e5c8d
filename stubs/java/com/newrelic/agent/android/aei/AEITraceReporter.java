// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the registry
// does not serve: only the members the app calls. Nothing is reported; the agent stays local.
package com.newrelic.agent.android.aei;

/** Reports application-exit traces; the stand-in has none to report. */
public class AEITraceReporter {
    /** Reports the stored traces and gives the result: nothing is reported, so null. */
    public static Object a(AEITraceReporter reporter) {
        return null;
    }
}
