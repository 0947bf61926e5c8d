/*
 * Replays one of two map label composables: a selectable label or a label button. Both take a
 * modifier, text, a selected flag and a click callback. kind comes from the last constructor
 * argument, and 0 picks the selectable label while any other value picks the button.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.map.MapComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapLabelLambda
implements Function2 {

    // Selects which composable this lambda calls.
    public final int kind;
    public final Modifier modifier;
    public final String content;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)object;
                // Bit 0 is set so the replayed call is not skipped; there is no defaults mask
                // because neither target takes one.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean bl = this.selected;
                Function0 function0 = this.onClick;
                MapComposablesKt.SelectableMapLabel(this.modifier, this.content, bl, function0, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)object;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean bl = this.selected;
                Function0 function0 = this.onClick;
                MapComposablesKt.MapLabelButton(this.modifier, this.content, bl, function0, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * n is the change mask and n2 is the kind, so callers must pass them in that order.
     */
    public MapLabelLambda(Modifier modifier, String string, boolean bl, Function0 function0, int n, int n2) {
        this.kind = n2;
        this.modifier = modifier;
        this.content = string;
        this.selected = bl;
        this.onClick = function0;
        this.changed = n;
    }
}
