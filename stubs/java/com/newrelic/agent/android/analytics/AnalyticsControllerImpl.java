// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the registry
// does not serve: only the members the app calls. Nothing is reported; the agent stays local.
package com.newrelic.agent.android.analytics;

import java.util.ArrayDeque;
import java.util.Deque;

/** The agent's event pool; the stand-in keeps the latest events in memory and sends nothing. */
public class AnalyticsControllerImpl {
    private static final int MAX_EVENT_POOL_SIZE = 1000;
    private static final AnalyticsControllerImpl INSTANCE = new AnalyticsControllerImpl();

    private final Deque<AnalyticsEvent> events = new ArrayDeque<>();

    public static AnalyticsControllerImpl getInstance() {
        return INSTANCE;
    }

    public int getMaxEventPoolSize() {
        return MAX_EVENT_POOL_SIZE;
    }

    public synchronized boolean addEvent(AnalyticsEvent event) {
        if (event == null) {
            return false;
        }
        if (events.size() >= MAX_EVENT_POOL_SIZE) {
            events.removeFirst();
        }
        events.addLast(event);
        return true;
    }
}
