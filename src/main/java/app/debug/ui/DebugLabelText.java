/*
 * Compose content lambda that draws one label line. It resolves a string resource by id, builds a
 * modifier from PaddingKt.h with the theme's contentPadding, and passes both to TextKt.b. Unlike
 * DebugHeaderText, it passes null as the style argument.
 */
package app.debug.ui;

import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose lambda {@code (composer, changed) -> ...}: renders a horizontally padded label text with the default style. */
public final class DebugLabelText implements Function2 {

    /**
     * Shared instance; nothing is captured, so one object serves every caller.
     */
    public static final DebugLabelText instance = new DebugLabelText();

    public DebugLabelText() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        if ((((Number) changed).intValue() & 3) == 2) {
            if (((Composer) composer).getSkipping()) { ((Composer) composer).skipToGroupEnd(); return Unit.INSTANCE; }
        }

        String title = StringResources_androidKt.a(2131821234, (Composer) composer);
        Modifier mod = PaddingKt.h(Modifier.Companion, ConnectTheme.dimensions((Composer) composer).contentPadding, 0.0f, 2);

        // Apart from title and modifier, every argument is a zero, false or null placeholder, and
        // the trailing integers are passed through unchanged.
        TextKt.b(
                title,
                mod,
                0L, 0L, null, 0L,
                null, null, 0L,
                0, false, 0, 0, null,
                /* style */ null,
                (Composer) composer, 0, 0, 131068);
        return Unit.INSTANCE;
    }
}
