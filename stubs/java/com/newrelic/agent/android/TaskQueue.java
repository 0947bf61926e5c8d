// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the registry
// does not serve: only the members the app calls. Nothing is reported; the agent stays local.
package com.newrelic.agent.android;

/** The agent's queue of pending measurements; the stand-in queues nothing. */
public final class TaskQueue {
    private TaskQueue() {
    }

    /** Runs one pass of the queue; there is nothing to send. */
    public static void a() {
    }
}
