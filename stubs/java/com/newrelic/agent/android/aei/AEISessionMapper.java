// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the registry
// does not serve: only the members the app calls. Nothing is reported; the agent stays local.
package com.newrelic.agent.android.aei;

import java.util.Set;

/** Maps process ids to agent sessions for application-exit reports. */
public class AEISessionMapper {
    /** Whether a process id is one of the given ids. */
    public static boolean b(Set<Integer> pids, Integer pid) {
        return pids.contains(pid);
    }
}
