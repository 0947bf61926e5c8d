// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the registry
// does not serve: only the members the app calls. Nothing is reported; the agent stays local.
package com.newrelic.agent.android.harvest;

/** Times the agent's uploads; the stand-in uploads nothing. */
public class HarvestTimer {
    /** One tick of the timer: nothing to harvest. */
    public static void a(HarvestTimer timer) {
    }
}
