/*
 * Renders the open-status composable for an open place with the text "until 5:00 PM", and skips on
 * recomposition when the flags allow it.
 */
package app.places.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.local.place.OpenStatus;
import com.prinelio.core.ui.places.PlaceComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OpenStatusOpenPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Apart from the status values, the arguments match the closed preview: null,
            // composer, 0 and 2.
            PlaceComposablesKt.showOpenStatus(new OpenStatus(true, "until 5:00 PM"), null, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
