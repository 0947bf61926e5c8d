/*
 * Composable lambda that, unless skipped, provides Color.c as the Material 3 local content color
 * and renders the coloredContent singleton inside that scope.
 */
package ui.providers.search;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import minified.androidx.compose.ui.graphics.Color;

import com.prinelio.core.ui.providers.landing.ComposableSingletons$ProviderSearchLandingPaneKt;

import locals.ColorLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentColorProvider implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The local is cast to its dynamic subtype before ColorLocals.provide pairs it with
            // the color.
            DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = (DynamicProvidableCompositionLocal) ContentColorKt.getLocalContentColor();
            // Only composables inside coloredContent see the provided color; outside this call the
            // previous content color applies.
            CompositionLocalKt.CompositionLocalProvider(ColorLocals.provide(Color.c, dynamicProvidableCompositionLocal), ComposableSingletons$ProviderSearchLandingPaneKt.coloredContent, composer, 56);
        }
    }
}
