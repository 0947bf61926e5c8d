/*
 * Composable body that renders a suggestion row labelled Result with the boolean flag set to true,
 * using its own remembered click action.
 */
package r0;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.places.search.panel.TypeAheadPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.callbacks.ClickAction;

public final class TypeAheadSelectedResultContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skipping applies only when the low two bits of changed are 2 and the composer permits
        // it.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-763725081);
            Object remembered = composer.rememberedValue();
            // ClickAction(10) is built only while the slot holds the empty marker, so
            // recompositions reuse the first instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickAction(10);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            TypeAheadPanelKt.SuggestionRow(null, "Result", true, onClick, composer, 3504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
