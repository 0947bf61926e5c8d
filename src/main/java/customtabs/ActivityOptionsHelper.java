package customtabs;

import android.app.ActivityOptions;

import androidx.annotation.DoNotInline;

/**
 * Helpers for accessing features in {@link android.app.ActivityOptions}.
 */
public abstract class ActivityOptionsHelper {

    /**
     * Creates a basic ActivityOptions instance.
     *
     * @return an ActivityOptions instance.
     */
    @DoNotInline
    public static ActivityOptions makeBasicOptions() {
        // ActivityOptions.makeBasic needs API level 23; keep calls behind an SDK check.
        return ActivityOptions.makeBasic();
    }
}
