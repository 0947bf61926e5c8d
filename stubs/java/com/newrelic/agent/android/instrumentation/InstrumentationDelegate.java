// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the registry
// does not serve: only the members the app calls. Nothing is reported; the agent stays local.
package com.newrelic.agent.android.instrumentation;

/** Base of the agent's instrumentation helpers; the stand-in has no background work. */
public class InstrumentationDelegate {
    /** The delegate's queued work: nothing to run. */
    public static void a() {
    }
}
