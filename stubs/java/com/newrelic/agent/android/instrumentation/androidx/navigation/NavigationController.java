// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the registry
// does not serve: only the members the app calls. Nothing is reported; the agent stays local.
package com.newrelic.agent.android.instrumentation.androidx.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

/** The agent's wrappers of NavController calls: each hands on to the controller. */
public final class NavigationController {
    private NavigationController() {
    }

    public static boolean navigateUp(NavController controller) {
        return controller.navigateUp();
    }

    /** Records a navigation to a route; the stand-in records nothing. */
    public static void f(String route, NavOptions navOptions, Navigator.Extras extras) {
    }
}
