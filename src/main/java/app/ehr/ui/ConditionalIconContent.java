/*
 * Draws an icon whose painter and description string both follow the captured text. Length above
 * zero picks one resource pair and an empty string picks the other, so the image and its
 * description always switch together.
 */
package app.ehr.ui;

import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalIconContent implements Function2 {
    public final String text;

    public ConditionalIconContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A change mask whose low two bits are 2, such as 6 (6 & 3 = 2), lets a skipping composer
        // jump past this group without redrawing it.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = this.text;
            // Icon and description depend on whether any text has been entered
            IconKt.a(PainterResources_androidKt.painterResource(str.length() > 0 ? 2131230897 : 2131230931, composer, 0), StringResources_androidKt.a(str.length() > 0 ? 2131820779 : 2131820781, composer), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
