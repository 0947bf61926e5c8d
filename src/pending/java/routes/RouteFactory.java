/*
 * Returns a value chosen by the index fixed at construction, so one Function0 class serves as many
 * distinct zero-argument suppliers. Indices 0 to 23 return serializer objects for NavHostRoute
 * destinations. Indices 24 to 26 return fixed draw-trace message strings, 27 yields null and 28 a
 * new SimpleLruCache. Any other index returns the string start draw().
 */
package routes;

import androidx.compose.ui.modifier.ProvidableModifierLocal;

import com.prinelio.core.model.local.nav.NavHostRoute;

import dev.chrisbanes.haze.HazeEffectNodeKt;
import dev.chrisbanes.haze.SimpleLruCache;

import kotlin.jvm.functions.Function0;

public final class RouteFactory implements Function0 {
    /**
     * Fixed at construction, so each invoke call returns the value for this same index.
     */
    public final int index;

    public RouteFactory(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        // Most serializer cases call singletonSerializer on nested route objects. Indices 7, 12,
        // 15 and 22 instead call differently named serializer methods on the enclosing routes.
        switch (i) {
            case 0:
                return NavHostRoute.Debug.DesignCatalog.Root.singletonSerializer();
            case 1:
                return NavHostRoute.Debug.DesignCatalog.Shapes.singletonSerializer();
            case 2:
                return NavHostRoute.Debug.DesignCatalog.Spacing.singletonSerializer();
            case 3:
                return NavHostRoute.Debug.DesignCatalog.Typography.singletonSerializer();
            case 4:
                return NavHostRoute.Debug.InAppUpdateSettings.singletonSerializer();
            case 5:
                return NavHostRoute.Debug.Landing.singletonSerializer();
            case 6:
                return NavHostRoute.Debug.LogViewer.singletonSerializer();
            case 7:
                return NavHostRoute.Debug.MockLocation.changeDataSerializer();
            case 8:
                return NavHostRoute.Debug.MockLocation.IndoorXYPicker.singletonSerializer();
            case 9:
                return NavHostRoute.Debug.MockLocation.Landing.singletonSerializer();
            case 10:
                return NavHostRoute.Debug.MockLocation.Root.singletonSerializer();
            case 11:
                return NavHostRoute.Debug.NotificationTest.singletonSerializer();
            case 12:
                return NavHostRoute.Debug.PcapSettings.pcapSettingsSerializer();
            case 13:
                return NavHostRoute.Debug.PcapSettings.Root.singletonSerializer();
            case 14:
                return NavHostRoute.Debug.PcapSettings.SiteList.singletonSerializer();
            case 15:
                return NavHostRoute.ProviderFilters.providerFiltersSerializer();
            case 16:
                return NavHostRoute.ProviderFilters.All.singletonSerializer();
            case 17:
                return NavHostRoute.ProviderFilters.Gender.singletonSerializer();
            case 18:
                return NavHostRoute.ProviderFilters.Insurance.singletonSerializer();
            case 19:
                return NavHostRoute.ProviderFilters.Language.singletonSerializer();
            case 20:
                return NavHostRoute.ProviderFilters.Location.singletonSerializer();
            case 21:
                return NavHostRoute.ProviderFilters.Specialty.singletonSerializer();
            case 22:
                return NavHostRoute.Providers.debugSerializer();
            case 23:
                return NavHostRoute.Providers.Landing.singletonSerializer();
            case 24:
                return "-> HazeChild. start draw()";
            case 25:
                return "-> HazeChild. Draw. State not valid, so no need to draw effect.";
            case 26:
                return "-> HazeChild. end draw()";
            case 27:
                // Reading HazeEffectNodeKt.a forces that class to be initialized before null is
                // returned.
                ProvidableModifierLocal providableModifierLocal = HazeEffectNodeKt.a;
                return null;
            case 28:
                ProvidableModifierLocal providableModifierLocal2 = HazeEffectNodeKt.a;
                // Each call builds a new cache, so callers get separate instances; 10 is passed to
                // the SimpleLruCache constructor.
                return new SimpleLruCache(10);
            default:
                // Reached for index 29 and above and for negative indices.
                return "start draw()";
        }
    }
}
