package customtabs;

import android.app.ActivityOptions;

import androidx.annotation.DoNotInline;

/**
 * Helper for the share-identity setting of {@link ActivityOptions}.
 */
public abstract class ActivityOptionsShareIdentityHelper {

    /**
     * Sets the share identity enabled property.
     */
    @DoNotInline
    public static void setShareIdentity(ActivityOptions options, boolean shareIdentity) {
        // setShareIdentityEnabled needs API level 34; keep calls behind an SDK check.
        options.setShareIdentityEnabled(shareIdentity);
    }
}
