/*
 * Function0 callback that navigates a NavController to one debug-menu route, chosen by the integer
 * code fixed at construction. Codes 0 to 13 each map to their own NavHostRoute.Debug object, and
 * any other value, negatives included, goes to the ChangeData version route. Every branch returns
 * Unit after navigating.
 */
package app.catalog.callbacks;

import androidx.navigation.NavController;

import com.prinelio.core.model.local.nav.NavHostRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebugMenuNavigation implements Function0 {
    /**
     * The route code is read on each invoke and never changes, so one instance always opens the
     * same screen.
     */
    public final int destination;
    public final NavController navController;

    public DebugMenuNavigation(NavController navController, int i) {
        this.destination = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Codes are not grouped by route family: for example, 0 is the design catalog spacing
        // screen, 6 is the design catalog root and 10 is its colors screen.
        switch (this.destination) {
            case 0:
                this.navController.navigate(NavHostRoute.Debug.DesignCatalog.Spacing.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.navController.navigate(NavHostRoute.Debug.DesignCatalog.Elevations.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.navController.navigate(NavHostRoute.Debug.DesignCatalog.Components.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.navController.navigate(NavHostRoute.Debug.MockLocation.IndoorXYPicker.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.navController.navigate(NavHostRoute.Debug.ChangeData.Root.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.navController.navigate(NavHostRoute.Debug.LogViewer.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.navController.navigate(NavHostRoute.Debug.DesignCatalog.Root.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.navController.navigate(NavHostRoute.Debug.NotificationTest.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.navController.navigate(NavHostRoute.Debug.MockLocation.Root.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.navController.navigate(NavHostRoute.Debug.InAppUpdateSettings.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.navController.navigate(NavHostRoute.Debug.DesignCatalog.Colors.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.navController.navigate(NavHostRoute.Debug.DesignCatalog.Typography.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.navController.navigate(NavHostRoute.Debug.DesignCatalog.Shapes.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.navController.navigate(NavHostRoute.Debug.ChangeData.Network.INSTANCE);
                return Unit.INSTANCE;
            // Catch-all for codes 14 and above or below 0, so a new route needs its own case ahead
            // of this one, or it lands on the version screen.
            default:
                this.navController.navigate(NavHostRoute.Debug.ChangeData.Version.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
