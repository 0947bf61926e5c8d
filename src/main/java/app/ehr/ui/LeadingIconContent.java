/*
 * Stateless singleton content lambda that draws one fixed icon, passing a painter resource and a
 * string resource as its description to IconKt.a.
 */
package app.ehr.ui;

import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeadingIconContent implements Function2 {
    public static final LeadingIconContent instance = new LeadingIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the change argument are 2 and the composer is skipping, nothing
        // is redrawn. With a change value of 0 the icon is always emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.a(PainterResources_androidKt.painterResource(2131230898, composer, 0), StringResources_androidKt.a(2131820780, composer), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
