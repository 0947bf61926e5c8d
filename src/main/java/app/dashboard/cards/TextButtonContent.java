/*
 * Draws the text column of a clickable card: the title in the card title style from
 * GZCardDefaults, then the subtitle in the theme's body style, then a button labelled with
 * buttonText in the stored colors. The three are emitted in on-screen order inside the parent
 * layout, so reordering the calls reorders the card. The class holds only values given at
 * construction.
 */
package app.dashboard.cards;

import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.prinelio.core.platform.ui.dashboard.GZCardDefaults;
import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.widget.button.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextButtonContent implements Function2 {
    public final long containerColor;
    public final long contentColor;
    public final String buttonText;
    public final String subtitle;
    public final String title;

    /**
     * The argument order differs from the field order: colors come first, then title, subtitle and
     * button text. ClickableCardContent passes its titleText, bodyText and buttonLabel into these
     * three in that order.
     */
    public TextButtonContent(long containerColor, long contentColor, String title, String subtitle, String buttonText) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle titleStyle = GZCardDefaults.getTitleStyle(composer);
            String title = this.title;
            TextKt.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            TextStyle textStyle = ConnectTheme.getTypography(composer).body;
            String subtitle = this.subtitle;
            TextKt.b(subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
            ButtonsKt.longClickButton(PaddingKt.i(Modifier.Companion, 0.0f, 0.0f, 0.0f, ConnectTheme.getSpacing(composer).itemSpacing, 7), this.buttonText, this.containerColor, this.contentColor, false, null, null, composer, 0, 112);
        }
        return Unit.INSTANCE;
    }
}
