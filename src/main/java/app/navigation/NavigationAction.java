/*
 * Function0 action that performs one navigation step on a NavHostController, chosen by kind, and
 * returns Unit. Kinds 0 to 4 each navigate to one fixed NavHostRoute.ProviderFilters screen:
 * specialty, location, insurance, language and gender. Kinds 5, 6 and every other value navigate
 * up instead.
 */
package app.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavHostController;

import com.prinelio.core.model.local.nav.NavHostRoute;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that either opens one of the provider filter routes or navigates up, depending on kind.
 */
public final class NavigationAction implements Function0 {
    public final NavHostController controller;
    /**
     * 0 specialty, 1 location, 2 insurance, 3 language, 4 gender; any other value, negatives
     * included, takes the navigate-up path.
     */
    public final int kind;

    public NavigationAction(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                NavHostRoute.ProviderFilters.Specialty specialty = NavHostRoute.ProviderFilters.Specialty.INSTANCE;
                // Each route is a singleton INSTANCE, passed with null NavOptions and a null third
                // argument, so no custom options or extras apply to the transition.
                controller.navigate(specialty, (NavOptions) null, null);
                return Unit.INSTANCE;
            }
            case 1: {
                NavHostRoute.ProviderFilters.Location location = NavHostRoute.ProviderFilters.Location.INSTANCE;
                controller.navigate(location, (NavOptions) null, null);
                return Unit.INSTANCE;
            }
            case 2: {
                NavHostRoute.ProviderFilters.Insurance insurance = NavHostRoute.ProviderFilters.Insurance.INSTANCE;
                controller.navigate(insurance, (NavOptions) null, null);
                return Unit.INSTANCE;
            }
            case 3: {
                NavHostRoute.ProviderFilters.Language language = NavHostRoute.ProviderFilters.Language.INSTANCE;
                controller.navigate(language, (NavOptions) null, null);
                return Unit.INSTANCE;
            }
            case 4: {
                NavHostRoute.ProviderFilters.Gender gender = NavHostRoute.ProviderFilters.Gender.INSTANCE;
                controller.navigate(gender, (NavOptions) null, null);
                return Unit.INSTANCE;
            }
            case 5: {
                // Kinds 5 and 6 and the default branch share this identical body.
                NavController controller = this.controller;
                if (controller == null) {
                    controller.navigateUp();
                } else {
                    // With a controller present, navigating up goes through
                    // NavigationController.navigateUp, which takes the controller as its argument
                    // instead of the controller's own navigateUp being called.
                    NavigationController.navigateUp(controller);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                NavController controller = this.controller;
                if (controller == null) {
                    controller.navigateUp();
                } else {
                    NavigationController.navigateUp(controller);
                }
                return Unit.INSTANCE;
            }
            default: {
                NavController controller = this.controller;
                if (controller == null) {
                    controller.navigateUp();
                } else {
                    NavigationController.navigateUp(controller);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
