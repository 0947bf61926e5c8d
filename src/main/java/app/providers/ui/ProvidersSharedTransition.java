/*
 * Composable that places the providers navigation host inside a SharedTransitionContainer. Its
 * modifier comes from BackgroundKt.a applied to the theme's providerSearch extended color and a
 * rectangle shape. Its content is a fresh ProvidersNavHost that carries this object's four fields
 * unchanged.
 */
package app.providers.ui;

import minified.androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import com.prinelio.core.platform.ui.theme.ConnectColors;
import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.platform.ui.theme.ExtendedColors;
import com.prinelio.core.ui.providers.ProvidersTabFragment;
import com.prinelio.core.util.navigation.SharedTransitionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvidersSharedTransition implements Function2 {
    public final ConnectColors colors;
    public final ProvidersTabFragment fragment;
    public final boolean isEnabled;
    public final MutableState visibleState;

    public ProvidersSharedTransition(ConnectColors connectColors, ProvidersTabFragment providersTabFragment, boolean enabled, MutableState mutableState) {
        this.colors = connectColors;
        this.fragment = providersTabFragment;
        this.isEnabled = enabled;
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The color is looked up by the key providerSearch in the current theme's extended
            // colors, so it follows theme changes on recomposition.
            Modifier modifier = BackgroundKt.a(Modifier.Companion, ExtendedColors.get(ConnectTheme.colors(composer).extendedColors, "providerSearch"), RectangleShapeKt.getRectangleShape());
            // A new ProvidersNavHost is constructed on every run of this body and handed to
            // ComposableLambdaKt.b with a fixed key, then cast to Function2 as the container
            // content.
            SharedTransitionKt.SharedTransitionContainer(modifier, (Function2) ComposableLambdaKt.b(31885730, new ProvidersNavHost(this.colors, this.fragment, this.isEnabled, this.visibleState), composer), composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
