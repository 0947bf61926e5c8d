/*
 * Composable preview body that renders one ProviderCard for a sample physician, passing two values
 * read from the theme's material colors through ColorScheme.a and ColorScheme.b. It holds no
 * state, so every run rebuilds the same card from the current theme.
 */
package app.providers.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.providers.ProviderComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProviderPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProviderComposablesKt.ProviderCard(null, 0L, minified.androidx.compose.material3.ColorScheme.a(ConnectTheme.colors(composer).materialColors), minified.androidx.compose.material3.ColorScheme.b(ConnectTheme.colors(composer).materialColors), 0, ProviderComposablesKt.samplePhysician(0, 1), null, composer, 1597440, 3);
        }
        return Unit.INSTANCE;
    }
}
