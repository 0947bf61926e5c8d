/*
 * Composable lambda that draws the ic_leading_icon_24dp drawable through IconKt.a. It tints the
 * drawable with the color given at construction and passes the buttons_standard_action string,
 * read through StringResources_androidKt.a.
 */
package app.showcase.buttons;

import com.prinelio.core.R;
import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TintedIconContent implements Function2 {
    /**
     * Raw long color, passed unchanged to IconKt.a on every composition that is not skipped.
     */
    public final long tint;

    public TintedIconContent(long j) {
        this.tint = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both resources are looked up again on each non-skipped pass, and this object caches
            // neither of them.
            IconKt.a(PainterResources_androidKt.painterResource(R.drawable.ic_leading_icon_24dp, composer, 0), StringResources_androidKt.a(R.string.buttons_standard_action, composer), null, this.tint, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
