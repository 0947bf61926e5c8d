/*
 * Composable lambda that renders one fixed string in one fixed TextStyle through TextKt.b.
 */
package app.showcase.buttons;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent2 implements Function2 {
    public final String text;
    public final TextStyle style;

    public StyledTextContent2(String str, TextStyle textStyle) {
        this.text = str;
        this.style = textStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only text and style come from this object and every other argument is a literal, so
            // two instances differ only in these two fields.
            TextKt.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, this.style, composer, 0, 3120, 55294);
        }
        return Unit.INSTANCE;
    }
}
