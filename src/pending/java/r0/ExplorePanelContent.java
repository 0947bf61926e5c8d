/*
 * Composable body that renders one explore action button from a fixed sample action, skipping work
 * when Compose reports unchanged input and keeping its click handler stable across recompositions.
 */
package r0;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.db.map.ExploreAction;
import com.prinelio.core.ui.places.search.panel.ExplorePanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.callbacks.ClickAction;

public final class ExplorePanelContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; otherwise it composes again.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            ExploreAction action = new ExploreAction(1, "Action Label", "", null, null);
            composer.startReplaceGroup(1702930707);
            // The click action is created on first composition, while the slot holds the empty
            // marker, and is reused afterwards so the button sees the same instance.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickAction(5);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            ExplorePanelKt.ExploreActionButton(null, action, onClick, composer, 384, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
