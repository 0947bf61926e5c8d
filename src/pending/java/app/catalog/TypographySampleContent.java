/*
 * Content lambda that shows one typography sample row: the theme's title style, a
 * CallbackDispatcher(1) remembered once in a replace group, and the landing title string resource
 * are passed to TypographyCatalogPaneKt.typographySampleRow.
 */
package app.catalog;

import com.prinelio.core.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import app.catalog.callbacks.CallbackDispatcher;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.debug.design.TypographyCatalogPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TypographySampleContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The style is read from the theme on every composition that runs, outside the replace
            // group, so it is never stored in a slot.
            TextStyle textStyle = ConnectTheme.getTypography(composer).title;
            // Keep L and D paired. CallbackDispatcher(1) is built only when composer.rememberedValue() returns
            // the sentinel; otherwise the earlier object is passed on unchanged.
            composer.startReplaceGroup(-1584881108);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new CallbackDispatcher(1);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composer.endReplaceGroup();
            // The title is passed as an int resource id, not as resolved text.
            TypographyCatalogPaneKt.typographySampleRow(R.string.landing_screen_title, textStyle, null, function1, composer, 3072);
        }
        return Unit.INSTANCE;
    }
}
