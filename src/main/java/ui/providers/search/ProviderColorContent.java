/*
 * Composable lambda that renders the providers section with three named extended-theme colors, the
 * captured filters and back action, and a booking router. The router wraps the captured booking
 * lambda and is cached in a replace group, rebuilt only when that lambda changes.
 */
package ui.providers.search;

import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.platform.ui.theme.ExtendedColorScheme;
import com.prinelio.core.platform.ui.theme.ExtendedColors;
import minified.com.prinelio.core.ui.providers.ProviderComposablesKt;

import app.ui.handlers.CallbackRouter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderColorContent implements Function2 {

    public final List $currentFilters;
    public final Function0 $onBack;
    public final Function1 $bookingContent;

    public ProviderColorContent(List list, Function0 onBack, Function1 bookingContent) {
        this.$currentFilters = list;
        this.$onBack = onBack;
        this.$bookingContent = bookingContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Each of these three theme reads feeds one of the named color lookups passed below.
        ExtendedColorScheme extendedColorScheme = ConnectTheme.current(composer).extendedColors;
        ExtendedColorScheme extendedColorScheme2 = ConnectTheme.current(composer).extendedColors;
        ExtendedColorScheme extendedColorScheme3 = ConnectTheme.current(composer).extendedColors;
        composer.startReplaceGroup(886825464);
        Function1 bookingContent = this.$bookingContent;
        // A new CallbackRouter is built when bookingContent differs from the last composition or
        // the slot is empty on the first pass; otherwise the cached router is reused, keeping the
        // callback instance stable.
        boolean changed = composer.changed(bookingContent);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new CallbackRouter(bookingContent, 4);
            composer.updateRememberedValue(remembered);
        }
        Function2 function2 = (Function2) remembered;
        composer.endReplaceGroup();
        // Default mask 17 is binary 10001, bits 0 and 4, so the first and fifth arguments, both
        // null, take their defaults.
        ProviderComposablesKt.ProvidersSection(null, ExtendedColors.get(extendedColorScheme, "onProviderSearch"), ExtendedColors.get(extendedColorScheme2, "providerLandingBookButton"), ExtendedColors.get(extendedColorScheme3, "onProviderLandingBookButton"), null, this.$currentFilters, this.$onBack, function2, composer, 0, 17);
    }
}
