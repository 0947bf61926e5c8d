/*
 * Renders the saved-location card for previewSavedLocation(), with two long values taken from the
 * current theme's color scheme and one remembered click callback. The theme values are read on
 * each pass that is not skipped, while the callback is created once inside a replace group and
 * reused afterwards.
 */
package app.places.ui;

import androidx.compose.runtime.Composer;

import callbacks.FilterDefaultCallback;

import com.prinelio.core.model.local.place.SavedLocationSummary;
import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.places.PlaceComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedLocationPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // ConnectTheme.current(composer) is read for each of the two values. Together they
            // become the card's third and fourth arguments.
            long firstColor = minified.androidx.compose.material3.ColorScheme.a(ConnectTheme.current(composer).colorScheme);
            long secondColor = minified.androidx.compose.material3.ColorScheme.b(ConnectTheme.current(composer).colorScheme);
            SavedLocationSummary savedLocation = PlaceComposablesKt.previewSavedLocation();
            // The group holds only the click callback's slot and must be closed before the card is
            // composed.
            composer.startReplaceGroup(-1742167263);
            Object object = composer.rememberedValue();
            // FilterDefaultCallback(10) is created only when the slot is still the empty sentinel.
            if (object == Composer.Companion.getEmpty()) {
                object = new FilterDefaultCallback(10);
                composer.updateRememberedValue(object);
            }
            Function0 onClick = (Function0) object;
            composer.endReplaceGroup();
            // The first argument is null and the second is 0L, followed by the two theme values,
            // the saved location and the callback. The flags are 1769472 and 3.
            PlaceComposablesKt.SavedLocationCard(null, 0L, firstColor, secondColor, savedLocation, onClick, null, composer, 1769472, 3);
        }
        return Unit.INSTANCE;
    }
}
