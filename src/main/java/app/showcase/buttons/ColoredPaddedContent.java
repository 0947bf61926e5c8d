/*
 * Sets the local content color to the captured color, then runs a StyledTextContent built from the
 * captured padding and content lambda, so everything drawn inside inherits that color. It is the
 * outer step of a chain: this wrapper provides the color, StyledTextContent applies the button
 * text style, and PaddedRowContent receives the padding and content.
 */
package app.showcase.buttons;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambda;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredPaddedContent implements Function2 {
    /**
     * The color is held as a packed long and passes through Color.box before it is provided to the
     * composition local.
     */
    public final long $contentColor;
    public final PaddingValuesImpl $padding;
    public final ComposableLambda $content;

    public ColoredPaddedContent(long contentColor, PaddingValuesImpl padding, ComposableLambda content) {
        this.$contentColor = contentColor;
        this.$padding = padding;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The inner lambda is created through ComposableLambdaKt.b with a fixed key and this
            // composer, then run by CompositionLocalProvider with the new content color in scope.
            CompositionLocalKt.CompositionLocalProvider(ContentColorKt.getLocalContentColor().provides(minified.androidx.compose.ui.graphics.Color.box(this.$contentColor)), ComposableLambdaKt.b(607274761, new StyledTextContent(this.$padding, this.$content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
