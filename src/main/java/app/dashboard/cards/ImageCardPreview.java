/*
 * Renders a preview of the big image dashboard card with only a title; the description, both
 * colors and the button label are passed as null. It reads two color scheme values from
 * ConnectTheme through the composer and keeps one click handler in the composition's remembered
 * slot, so recompositions reuse it.
 */
package app.dashboard.cards;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.dashboard.cards.image.BigImageDashboardCardKt;

import app.catalog.callbacks.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageCardPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This uses the same skip rule as the other cards: when the low two bits equal 2 and the
        // composer is skipping, the previous output stays in place.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ColorScheme colorScheme = ConnectTheme.getColors(composer).colorScheme;
        ColorScheme colorScheme2 = ConnectTheme.getColors(composer).colorScheme;
        composer.startReplaceGroup(289354254);
        Object onClick = composer.rememberedValue();
        if (onClick == Composer.Companion.getEmpty()) {
            onClick = new ClickHandler(18);
            composer.updateRememberedValue(onClick);
        }
        composer.endReplaceGroup();
        BigImageDashboardCardKt.StyledBigImageCard(null, null, minified.androidx.compose.material3.ColorScheme.p(colorScheme), minified.androidx.compose.material3.ColorScheme.q(colorScheme2), null, null, 0.0f, "Title", null, null, null, null, (Function0) onClick, composer, 918773760, 438, 67);
        return Unit.INSTANCE;
    }
}
