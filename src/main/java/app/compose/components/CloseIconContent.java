/*
 * Stateless singleton content that passes three values to IconKt.b: CloseKt.a(), a string resource
 * looked up through the composer, and a colour picked from the theme's colour scheme. One shared
 * instance is enough because the class holds no fields.
 */
package app.compose.components;

import minified.androidx.compose.material.icons.rounded.CloseKt;
import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public static final CloseIconContent instance = new CloseIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Theme colours and the string are read through the composer on every run, so a theme
            // or locale change reaches the icon on recomposition.
            IconKt.b(CloseKt.a(), StringResources_androidKt.a(2131820758, composer), null, minified.androidx.compose.material3.ColorScheme.q(ConnectTheme.getColors(composer).colorScheme), composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
