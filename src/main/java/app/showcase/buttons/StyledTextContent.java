/*
 * The middle step of the button content chain. It applies the theme's button typography as the
 * current text style, then runs a PaddedRowContent built from the captured padding and content.
 * ColoredPaddedContent creates it, so it runs with that wrapper's content color in scope.
 */
package app.showcase.buttons;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent implements Function2 {
    public final PaddingValuesImpl $padding;
    public final ComposableLambda $content;

    public StyledTextContent(PaddingValuesImpl padding, ComposableLambda content) {
        this.$padding = padding;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The padding is read into a local before the inner lambda is built. The inner
            // instance receives this same PaddingValuesImpl object.
            PaddingValuesImpl paddingValues = this.$padding;
            // ConnectTheme.typography is read with this composer, so the text style follows
            // whichever theme is active at this point.
            TextKt.ProvideTextStyle(ConnectTheme.typography(composer).button, ComposableLambdaKt.b(-880449990, new PaddedRowContent(paddingValues, this.$content), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
