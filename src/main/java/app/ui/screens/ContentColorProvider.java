/*
 * Provides a content color taken from the current theme's color scheme to a filter-row composable.
 * It reads ConnectTheme for this composer, boxes one scheme color, binds it to the content-color
 * composition local and renders filterRowLambda inside that provider. When nothing changed and
 * skipping is allowed, the group is skipped.
 */
package app.ui.screens;

import minified.androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.providers.filter.ComposableSingletons$AllProviderFiltersPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentColorProvider implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            ProvidableCompositionLocal dynamicProvidableCompositionLocal = ContentColorKt.a;
            // Color.box turns the raw color value returned by the scheme accessor into a Color
            // object, the form that provides takes.
            Color color = minified.androidx.compose.ui.graphics.Color.box(minified.androidx.compose.material3.ColorScheme.o(ConnectTheme.current(composer).colorScheme));
            CompositionLocalKt.CompositionLocalProvider(dynamicProvidableCompositionLocal.provides(color), ComposableSingletons$AllProviderFiltersPaneKt.filterRowLambda, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
