/*
 * Decides whether a request may be sent, based on earlier response codes. updateBackoff counts
 * failures and sets a time until which to wait. canMakeRequest allows a request when there are no
 * failures or once that time has passed. The constructor first makes sure the shared SystemClock
 * and Utils singletons exist.
 */
package app.installations2;

import com.google.firebase.installations.Utils;
import com.google.firebase.installations.time.SystemClock;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RequestBackoffManager {
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public static final long FALLBACK_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);
    public long backoffEndTimeMillis;
    public int failureCount = 0;
    public final Utils utils;

    public RequestBackoffManager() {
        if (SystemClock.singleton == null) {
            // Touches Utils so its static state is initialized first.
            Pattern pattern = Utils.API_KEY_FORMAT;
            SystemClock.singleton = new SystemClock();
        }
        SystemClock clock = SystemClock.singleton;
        if (Utils.singleton == null) {
            Utils.singleton = new Utils(clock);
        }
        this.utils = Utils.singleton;
    }

    public final synchronized boolean canMakeRequest() {
        if (this.failureCount == 0) {
            return true;
        }
        return System.currentTimeMillis() > this.backoffEndTimeMillis;
    }

    public final void updateBackoff(int responseCode) {
        synchronized (this) {
            // Codes 200-299, 401 and 404 reset the count; any other code, such as 429 or 503,
            // counts as a failure.
            if ((responseCode < 200 || responseCode >= 300) && responseCode != 401 && responseCode != 404) {
                this.failureCount++;
                long backoffMillis = FALLBACK_BACKOFF_MILLIS;
                synchronized (this) {
                    if (responseCode == 429 || (responseCode >= 500 && responseCode < 600)) {
                        // Only 429 and 5xx get the exponential delay in milliseconds. After 3
                        // failures it is 2^3 = 8 plus up to 999 of random jitter, capped at 30
                        // minutes. Other failures wait 24 hours.
                        backoffMillis = (long) Math.min(Math.pow(2.0d, this.failureCount) + (long) (Math.random() * 1000.0d), MAX_BACKOFF_MILLIS);
                    }
                }
                this.backoffEndTimeMillis = System.currentTimeMillis() + backoffMillis;
            } else {
                synchronized (this) {
                    this.failureCount = 0;
                }
            }
        }
    }
}
