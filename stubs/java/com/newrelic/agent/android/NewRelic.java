// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the registry
// does not serve: only the members the app calls. Nothing is reported; the agent stays local.
package com.newrelic.agent.android;

import android.content.Context;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The agent's builder and static facade. */
public final class NewRelic {
    private static final String SESSION_ID = UUID.randomUUID().toString();
    private static final Map<String, String> ATTRIBUTES = new ConcurrentHashMap<>();
    private static volatile boolean started;

    private final String token;
    private String version;
    private String build;
    private boolean crashReporting;
    private boolean logging;

    private NewRelic(String token) {
        this.token = token;
    }

    public static NewRelic withApplicationToken(String token) {
        return new NewRelic(token);
    }

    public NewRelic withApplicationVersion(String version) {
        this.version = version;
        return this;
    }

    public NewRelic withApplicationBuild(String build) {
        this.build = build;
        return this;
    }

    public NewRelic withCrashReportingEnabled(boolean enabled) {
        this.crashReporting = enabled;
        return this;
    }

    public NewRelic withLoggingEnabled(boolean enabled) {
        this.logging = enabled;
        return this;
    }

    /** Marks the agent started; the stand-in sends nothing. */
    public void start(Context context) {
        // The token and settings set above are never read here; the real agent reports with the
        // token.
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }

    public static boolean setAttribute(String name, String value) {
        if (name == null || value == null) {
            return false;
        }
        ATTRIBUTES.put(name, value);
        return true;
    }

    public static boolean recordHandledException(Exception exception) {
        return exception != null;
    }

    public static String currentSessionId() {
        return SESSION_ID;
    }
}
