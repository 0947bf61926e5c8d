package app.catalog.callbacks;

import androidx.navigation.NavController;

import com.prinelio.core.model.local.nav.NavHostRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves every debug menu entry; the index picks the route.
 */
public final class DebugMenuNavigation implements Function0 {
    public final int destination;
    public final NavController navController;

    /**
     * The index is fixed at construction, so each menu entry keeps its own instance.
     */
    public DebugMenuNavigation(NavController navController, int i) {
        this.destination = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Indices are not in menu order and must stay matched to the call sites that pass them.
        switch (this.destination) {
            case 0:
                NavController.r(this.navController, NavHostRoute.Debug.DesignCatalog.Spacing.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 1:
                NavController.r(this.navController, NavHostRoute.Debug.DesignCatalog.Elevations.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 2:
                NavController.r(this.navController, NavHostRoute.Debug.DesignCatalog.Components.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 3:
                NavController.r(this.navController, NavHostRoute.Debug.MockLocation.IndoorXYPicker.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 4:
                NavController.r(this.navController, NavHostRoute.Debug.ChangeData.Root.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 5:
                NavController.r(this.navController, NavHostRoute.Debug.LogViewer.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 6:
                NavController.r(this.navController, NavHostRoute.Debug.DesignCatalog.Root.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 7:
                NavController.r(this.navController, NavHostRoute.Debug.NotificationTest.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 8:
                NavController.r(this.navController, NavHostRoute.Debug.MockLocation.Root.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 9:
                NavController.r(this.navController, NavHostRoute.Debug.InAppUpdateSettings.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 10:
                NavController.r(this.navController, NavHostRoute.Debug.DesignCatalog.Colors.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 11:
                NavController.r(this.navController, NavHostRoute.Debug.DesignCatalog.Typography.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 12:
                NavController.r(this.navController, NavHostRoute.Debug.DesignCatalog.Shapes.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 13:
                NavController.r(this.navController, NavHostRoute.Debug.ChangeData.Network.INSTANCE, null, 6);
                return Unit.INSTANCE;
            // Any index other than 0 to 13 opens the change-data version screen, so a mistyped
            // index never fails and lands there.
            default:
                NavController.r(this.navController, NavHostRoute.Debug.ChangeData.Version.INSTANCE, null, 6);
                return Unit.INSTANCE;
        }
    }
}
