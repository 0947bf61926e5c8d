// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the registry
// does not serve: only the members the app calls. Nothing is reported; the agent stays local.
package com.newrelic.agent.android.activity;

/** A measured activity known by its name. */
public class NamedActivity {
}
