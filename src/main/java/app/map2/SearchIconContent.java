/*
 * Draws one Icon from a drawable resource, tinted with ConnectTheme's primary content color. It
 * has the same shape as LocationIconContent and differs only in its two resource IDs.
 */
package app.map2;

import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchIconContent implements Function2 {
    /**
     * A single shared instance is enough, since invoke depends only on its Composer argument.
     */
    public static final SearchIconContent INSTANCE = new SearchIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The tint is read from the theme on each composition, so a theme change recolors the
            // icon on the next recomposition.
            IconKt.Icon(PainterResources_androidKt.painterResource(2131230928, composer, 0), StringResources_androidKt.a(2131820757, composer), null, ConnectTheme.colors(composer).content.getPrimary(), composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
