/*
 * Installs splash-screen handling for a startup activity. install first applies the post-splash
 * theme resolved from the activity's theme, then registers the hierarchy listener on the window's
 * decor view, which is called when child views are added to or removed from it.
 */
package ui.splash

import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.splashscreen.`SplashScreen$Impl31$hierarchyListener$1`
import androidx.core.splashscreen.SplashScreen
import com.prinelio.core.ui.startup.StartupActivity

class SplashHierarchyHelper(
    activity: StartupActivity,
) : SplashScreen.Impl(activity) {
    /**
     * Created once per helper from this helper and the activity, and registered by install.
     */
    @JvmField
    val hierarchyListener: `SplashScreen$Impl31$hierarchyListener$1` =
        `SplashScreen$Impl31$hierarchyListener$1`(this, activity)

    override fun install() {
        val activity = this.activity as StartupActivity
        val theme: Resources.Theme = activity.theme
        val typedValue = TypedValue()
        setPostSplashScreenTheme(theme, typedValue)
        (
            activity
                .window
                .decorView as ViewGroup
            ).setOnHierarchyChangeListener(hierarchyListener)
    }
}
