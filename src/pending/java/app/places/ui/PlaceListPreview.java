/*
 * Renders the place list panel titled "Place List" over the places from previewPlaces(), with
 * three callbacks kept across recompositions. The callbacks are created on the first composition
 * inside one replace group and read back from the composer's remembered slots in the same order on
 * each later pass. Because of this, the three reads must keep their order and stay between
 * startReplaceGroup and endReplaceGroup.
 */
package app.places.ui;

import androidx.compose.runtime.Composer;

import callbacks.FilterDefaultCallback;

import com.prinelio.core.ui.places.PlaceListPanelKt;

import composing.ComposableLambdaCache;

import handlers.EmptyOptionSelectHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaceListPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The list is fetched again on every pass that is not skipped, because it is not
            // remembered.
            List places = PlaceListPanelKt.previewPlaces();
            // The group holds the three remembered slots and must be closed before PlaceListPanel
            // is composed.
            composer.startReplaceGroup(650414835);
            Object object = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel means no value has been stored yet. The handler is created once
            // and stored so that later passes reuse the same instance.
            if (object == empty) {
                object = new EmptyOptionSelectHandler(24);
                composer.updateRememberedValue(object);
            }
            Function1 onSelect = (Function1) object;
            // The second slot is read through ComposableLambdaCache with its own key. The same
            // sentinel check decides whether a new callback is built.
            object = ComposableLambdaCache.nextRememberedValue(650415795, composer);
            if (object == empty) {
                object = new FilterDefaultCallback(12);
                composer.updateRememberedValue(object);
            }
            Function0 onClick = (Function0) object;
            object = ComposableLambdaCache.nextRememberedValue(650416787, composer);
            if (object == empty) {
                object = new EmptyOptionSelectHandler(25);
                composer.updateRememberedValue(object);
            }
            composer.endReplaceGroup();
            // The third callback goes in directly from object, after the onClick callback, with
            // null on either side.
            PlaceListPanelKt.PlaceListPanel(null, 0.0F, "Place List", places, onSelect, null, onClick, (Function1) object, null, composer, 14180736, 291);
        }
        return Unit.INSTANCE;
    }
}
