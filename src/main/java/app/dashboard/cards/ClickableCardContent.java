/*
 * Lays out a clickable dashboard card as a wrapped column with an image slot and a text-and-button
 * slot. invoke builds one modifier carrying the stored onClick and the card padding from
 * GZCardDefaults. It then passes two content objects to wrappedColumnLayout: ImageLoadContent
 * built from headerText, and TextButtonContent built from the title, body, button label and the
 * two colors. All inputs are fixed at construction, so every recomposition draws the same values.
 */
package app.dashboard.cards;

import minified.androidx.compose.foundation.ClickableKt;
import minified.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.platform.ui.dashboard.GZCardDefaults;
import com.prinelio.core.ui.widget.WrappedColumnLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableCardContent implements Function2 {
    public final String bodyText;
    public final String buttonLabel;
    public final long containerColor;
    public final long contentColor;
    public final String headerText;
    public final Function0 onClick;
    public final String titleText;

    /**
     * containerColor and contentColor are colors held as raw long values and forwarded unchanged
     * to TextButtonContent.
     */
    public ClickableCardContent(Function0 onClick, String headerText, String titleText, String bodyText, String buttonLabel, long containerColor, long contentColor) {
        this.onClick = onClick;
        this.headerText = headerText;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.buttonLabel = buttonLabel;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // onClick is folded into the modifier that wraps the whole layout rather than into
            // TextButtonContent, which receives no click callback.
            Modifier clickableModifier = PaddingKt.i(ClickableKt.c(Modifier.Companion, false, null, null, this.onClick, 7), 0.0f, GZCardDefaults.getCardPadding(composer), 0.0f, 0.0f, 13);
            float cardPadding = GZCardDefaults.getCardPadding(composer);
            Modifier modifier = PaddingKt.h(clickableModifier, cardPadding, 0.0f, 2);
            String headerText = this.headerText;
            // headerText is what ImageLoadContent receives as its image source, so whatever string
            // is passed as the header is the string that gets loaded.
            ComposableLambdaImpl imageContent = ComposableLambdaKt.b(1935943854, new ImageLoadContent(headerText), composer);
            String titleText = this.titleText;
            String bodyText = this.bodyText;
            String buttonLabel = this.buttonLabel;
            WrappedColumnLayoutKt.wrappedColumnLayout(modifier, true, (Function2) imageContent, (Function2) ComposableLambdaKt.b(-1013269235, new TextButtonContent(this.containerColor, this.contentColor, titleText, bodyText, buttonLabel), composer), composer, 3504, 0);
        }
        return Unit.INSTANCE;
    }
}
