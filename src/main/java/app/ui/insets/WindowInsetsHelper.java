/*
 * Wraps platform calls that exist only from API level 30 in static methods, so callers must check
 * the SDK version before calling any of them.
 */
package app.ui.insets;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

import java.util.List;

/** Static wrappers around platform calls added in API level 30. */
public abstract class WindowInsetsHelper {

    public static List<ApplicationExitInfo> getHistoricalProcessExitReasons(final ActivityManager activityManager, final String packageName) {

        // A pid of 0 matches every process of the package, and a maximum of 0 returns all recorded
        // exit records.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);

    }

    public static void setSystemBarsLightAppearance(final WindowInsetsController controller, int mask) {

        // Only the light status and light navigation bits are touched. A mask with both bits makes
        // both bars light, and 0 clears both.
        controller.setSystemBarsAppearance(mask, (WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS | WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS));

    }

    public static int getSdkExtensionVersion() {

        // Returns the extension level of the R (API 30) SDK extension module.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);

    }

    public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {

        // Only builds the animation object; it does not start it.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);

    }

}
