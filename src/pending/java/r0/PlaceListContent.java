/*
 * Composable body that shows the places section with the captured list, back action and footer,
 * plus a wrapped place-click handler and two colours taken from the current theme's color scheme.
 * The wrapper is remembered, but unlike handlers built once, it is rebuilt whenever onPlaceClick
 * changes.
 */
package r0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.places.PlaceComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.params.ParamLambda;

public final class PlaceListContent implements Function2 {
    public final List $places;
    public final Function0 $onBack;
    public final Function2 $onPlaceClick;
    public final Function2 $footer;

    public PlaceListContent(List places, Function0 onBack, Function2 onPlaceClick, Function2 footer) {
        this.$places = places;
        this.$onBack = onBack;
        this.$onPlaceClick = onPlaceClick;
        this.$footer = footer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips to the group end when the low two bits of changed are 2 and the composer is
        // skipping.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            ColorScheme colors = ConnectTheme.current(composer).colorScheme;
            ColorScheme colors2 = ConnectTheme.current(composer).colorScheme;
            Function2 onPlaceClick = this.$onPlaceClick;
            composer.startReplaceGroup(-1251324114);
            // composer.changed compares onPlaceClick with the value stored at the last
            // composition, so a new handler forces a fresh ParamLambda instead of reusing one that
            // still holds the old handler.
            boolean clickChanged = composer.changed(onPlaceClick);
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ParamLambda(onPlaceClick, 1);
                composer.updateRememberedValue(remembered);
            }
            Function2 placeClickHandler = (Function2) remembered;
            composer.endReplaceGroup();
            PlaceComposablesKt.showPlacesSection(null, 0L, minified.androidx.compose.material3.ColorScheme.a(colors), minified.androidx.compose.material3.ColorScheme.b(colors2), null, this.$places, this.$onBack, placeClickHandler, this.$footer, composer, 0, 19);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
