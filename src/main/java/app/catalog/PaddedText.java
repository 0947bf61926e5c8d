/*
 * Composable lambda that shows the stored text through TextKt.b, with a modifier built from the
 * stored padding and colors read from ConnectTheme.getColors(composer).material, unless the skip
 * condition holds.
 */
package app.catalog;

import minified.androidx.compose.foundation.BackgroundKt;
import minified.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.ColorScheme;
import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.ui.graphics.RectangleShapeKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedText implements Function2 {
    public final float padding;
    public final String text;

    public PaddedText(String text, float padding) {
        this.padding = padding;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Under the skip condition neither theme colors nor modifiers are built; the group is
        // skipped instead.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // colorScheme feeds ColorScheme.q for the text color argument, while the background
            // argument reads ConnectTheme.getColors(composer).material a second time for
            // ColorScheme.p.
            ColorScheme colorScheme = ConnectTheme.getColors(composer).material;
            // paddedModifier starts from Modifier.Companion and is then extended by
            // BackgroundKt.a, which takes RectangleShapeKt.a as its last argument.
            Modifier paddedModifier = PaddingKt.f(Modifier.Companion, this.padding);
            TextKt.b(this.text, BackgroundKt.a(paddedModifier, minified.androidx.compose.material3.ColorScheme.p(ConnectTheme.getColors(composer).material), RectangleShapeKt.a), minified.androidx.compose.material3.ColorScheme.q(colorScheme), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
        }
        return Unit.INSTANCE;
    }
}
