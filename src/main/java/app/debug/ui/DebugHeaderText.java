/*
 * Compose content lambda that draws one header line. It resolves a string resource by id and
 * builds a modifier from PaddingKt.h with the theme's contentPadding. It takes the sectionTitle
 * style from ConnectTheme's typography and passes all three to TextKt.b, with placeholder values
 * for every other argument.
 */
package app.debug.ui;

import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose lambda {@code (composer, changed) -> ...}: renders a section header text with the theme's section title style. */
public final class DebugHeaderText implements Function2 {

    /**
     * Shared instance; the lambda captures no state, so one object can serve every caller.
     */
    public static final DebugHeaderText instance = new DebugHeaderText();

    public DebugHeaderText() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        if ((((Number) changed).intValue() & 3) == 2) {
            if (((Composer) composer).getSkipping()) { ((Composer) composer).skipToGroupEnd(); return Unit.INSTANCE; }
        }

        String title = StringResources_androidKt.a(2131821310, (Composer) composer);
        Modifier mod = PaddingKt.h(Modifier.Companion, ConnectTheme.dimensions((Composer) composer).contentPadding, 0.0f, 2);
        // The style is read from the theme through the composer on each non-skipped pass, not
        // cached in a field.
        TextStyle style = ConnectTheme.typography((Composer) composer).sectionTitle;

        // Only title, modifier and style carry values; the other arguments are zero, false or
        // null, and the trailing integers are passed through unchanged.
        TextKt.b(
                title,
                mod,
                0L, 0L, null, 0L,
                null, null, 0L,
                0, false, 0, 0, null,
                /* style */ style,
                (Composer) composer, 0, 0, 65532);
        return Unit.INSTANCE;
    }
}
