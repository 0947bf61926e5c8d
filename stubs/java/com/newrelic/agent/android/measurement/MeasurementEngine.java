// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the registry
// does not serve: only the members the app calls. Nothing is reported; the agent stays local.
package com.newrelic.agent.android.measurement;

import com.newrelic.agent.android.activity.NamedActivity;

/** Collects measurements for activities; the stand-in measures nothing. */
public class MeasurementEngine {
    /** Hands an ended activity's measurements to a pool: there are none. */
    public static void a(MeasurementEngine engine, NamedActivity activity, MeasurementPool pool) {
    }
}
