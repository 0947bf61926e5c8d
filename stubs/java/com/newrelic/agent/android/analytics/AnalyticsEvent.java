// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the registry
// does not serve: only the members the app calls. Nothing is reported; the agent stays local.
package com.newrelic.agent.android.analytics;

import java.util.HashSet;
import java.util.Set;

/** An analytics event: name, category, event type, creation time and attributes. */
public class AnalyticsEvent {
    protected String name;
    protected AnalyticsEventCategory category;
    protected String eventType;
    protected long timestamp;
    protected Set<AnalyticsAttribute> attributeSet;

    public AnalyticsEvent(String name, AnalyticsEventCategory category, String eventType,
            Set<AnalyticsAttribute> attributeSet) {
        this.name = name;
        this.category = category;
        this.eventType = eventType;
        this.timestamp = System.currentTimeMillis();
        this.attributeSet = attributeSet != null ? attributeSet : new HashSet<>();
    }

    public String getName() {
        return name;
    }

    public AnalyticsEventCategory getCategory() {
        return category;
    }

    public String getEventType() {
        return eventType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Set<AnalyticsAttribute> getAttributeSet() {
        return attributeSet;
    }
}
