package ui.splash

import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.splashscreen.`SplashScreen$Impl31$hierarchyListener$1`
import com.google.firebase.messaging.s_2
import com.prinelio.core.ui.startup.StartupActivity

class SplashHierarchyHelper(
    activity: StartupActivity,
) : s_2(activity) {
    @JvmField
    val hierarchyListener: `SplashScreen$Impl31$hierarchyListener$1` =
        `SplashScreen$Impl31$hierarchyListener$1`(this, activity)

    /**
     * Resolves the activity theme, then listens to the decor view so changes to the view hierarchy
     * can be reacted to.
     */
    override fun p() {
        val activity = b as StartupActivity
        val theme: Resources.Theme = activity.theme
        val typedValue = TypedValue()
        s(theme, typedValue)
        (
            activity
                .window
                .decorView as ViewGroup
            ).setOnHierarchyChangeListener(hierarchyListener)
    }
}
