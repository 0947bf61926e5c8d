package app.ui.screens;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.providers.filter.ComposableSingletons$AllProviderFiltersPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Provides the theme's content color to the filter row lambda.
 */
public final class ContentColorProvider implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = ContentColorKt.a;
            // Colour is read from the current theme on each composition, so theme changes
            // propagate.
            Color color = new Color(ConnectTheme.current(composer).colorScheme.o);
            // Every composable inside filterRowLambda reads this colour as LocalContentColor.
            CompositionLocalKt.CompositionLocalProvider(dynamicProvidableCompositionLocal.b(color), ComposableSingletons$AllProviderFiltersPaneKt.filterRowLambda, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
