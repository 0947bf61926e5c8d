// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the registry
// does not serve: only the members the app calls. Nothing is reported; the agent stays local.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

/** Implemented by classes that keep the agent's current trace. */
public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
