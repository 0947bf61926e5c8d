/*
 * Renders a preview of the big image dashboard card filled with sample text: a title, a
 * description long enough to wrap to two lines, a button label and colors taken from the current
 * ConnectTheme. Each invoke reads the theme colors through the composer, keeps one click handler
 * in the composition's remembered slot, and hands everything to StyledBigImageCard.
 */
package app.dashboard.cards;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.dashboard.cards.image.BigImageDashboardCardKt;

import app.catalog.callbacks.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BigImageCardPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // reports skipping. For example 6 & 3 is 2 and may skip, while 7 & 3 is 3 and always
        // composes.
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ColorScheme colorScheme = ConnectTheme.getColors(composer).colorScheme;
        ColorScheme colorScheme2 = ConnectTheme.getColors(composer).colorScheme;
        ColorScheme colorScheme3 = ConnectTheme.getColors(composer).colorScheme;
        Color color = minified.androidx.compose.ui.graphics.Color.box(minified.androidx.compose.material3.ColorScheme.a(colorScheme3));
        ColorScheme colorScheme4 = ConnectTheme.getColors(composer).colorScheme;
        Color color2 = minified.androidx.compose.ui.graphics.Color.box(minified.androidx.compose.material3.ColorScheme.b(colorScheme4));
        composer.startReplaceGroup(-1218214739);
        Object onClick = composer.rememberedValue();
        // The empty sentinel marks the first composition, so the handler is built once and the
        // same instance is reused on later recompositions instead of a new one each time.
        if (onClick == Composer.Companion.getEmpty()) {
            onClick = new ClickHandler(17);
            composer.updateRememberedValue(onClick);
        }
        composer.endReplaceGroup();
        BigImageDashboardCardKt.StyledBigImageCard(null, null, minified.androidx.compose.material3.ColorScheme.p(colorScheme), minified.androidx.compose.material3.ColorScheme.q(colorScheme2), null, null, 0.0f, "Title", "A description of what this card can do for you that is long enough to wrap to two lines.", color, color2, "Button", (Function0) onClick, composer, 113467392, 432, 67);
        return Unit.INSTANCE;
    }
}
