/*
 * Composable content that, unless Compose skips it, puts the stored text into a TextButtonCaption.
 * It wraps that caption in a composable lambda tied to the composer and passes it with the stored
 * click callback to ButtonKt.e. Text and callback are fixed at construction, so new text needs a
 * new instance.
 */
package app.compose.components;

import minified.androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final String text;
    public final Function0 onClick;

    public ActionButtonContent(String str, Function0 onClick) {
        this.onClick = onClick;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the low two changed bits equal 2 and the composer is
        // skipping. For example, changed 0 gives 0 & 3 = 0, so the button is emitted.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            ComposableLambdaImpl content = ComposableLambdaKt.b(386972916, new TextButtonCaption(this.text), composer);
            ButtonKt.e(this.onClick, null, false, null, null, null, content, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
