/*
 * Composable content that draws two texts in order. First comes a heading read from string
 * resources, in a copy of the theme's titleStyle with FontWeight.g. Then comes the constructor's
 * text in the theme's bodyStyle, with the theme's textSpacing added through a modifier. Both texts
 * take the alignment returned by TextAlign.a(3), built separately for each. Its only own state is
 * text; everything else is read from the composer and ConnectTheme on each pass that is not
 * skipped.
 */
package app.ui.buttons;

import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import minified.androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageLambda implements Function2 {

    /**
     * Set once at construction and drawn under the heading on every pass that is not skipped.
     */
    public final String text;

    public ErrorMessageLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Both conditions are needed. When getSkipping is false, both texts are drawn even if the
        // flags give 2.
        if ((((Number) changedObject).intValue() & 0x3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Looked up through the composer on each pass rather than kept in a field.
            String heading = StringResources_androidKt
                    .a(
                            2131821454,
                            composer
                    );
            // Only the base style and FontWeight.g are given; the other slots get 0L or null.
            TextStyle style = minified.androidx.compose.ui.text.TextStyle
                    .a(
                            ConnectTheme
                                    .typography(composer).titleStyle,
                            0L,
                            0L,
                            FontWeight.g,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            16777211
                    );
            // Used only as the base of the body text's modifier. The heading gets a null modifier.
            Modifier.Companion companion = Modifier.Companion;
            TextAlign align = minified.androidx.compose.ui.text.style.TextAlign.a(3);

            TextKt.b(
                    heading,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    align,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65022
            );
            // Used unchanged, unlike the heading style, which is copied with a weight.
            TextStyle bodyStyle = ConnectTheme.typography(composer).bodyStyle;
            // Only the second of the four float arguments is nonzero and comes from the theme's
            // textSpacing. The result goes to the body text alone.
            Modifier modifier = PaddingKt.i(
                    companion,
                    0.0F,
                    ConnectTheme.spacing(composer).textSpacing,
                    0.0F,
                    0.0F,
                    13
            );
            // Built with the same argument as align, giving both texts the same alignment.
            TextAlign align2 = minified.androidx.compose.ui.text.style.TextAlign.a(3);
            // Differs from the heading call in carrying modifier and bodyStyle and in drawing the
            // constructor's text.
            TextKt.b(
                    text,
                    modifier,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    align2,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer,
                    0,
                    0,
                    65020
            );
        }
        return Unit.INSTANCE;
    }
}
