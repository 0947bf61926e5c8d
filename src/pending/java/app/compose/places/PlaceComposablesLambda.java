/*
 * Stores every argument of one showPlacesSection call and repeats that call with the same values
 * each time it is invoked with a Composer and an Integer. Only the changed mask is altered on the
 * way: its lowest bit is set and the result goes through updateChangedFlags, while defaults passes
 * unchanged.
 */
package app.compose.places;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.PlaceComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaceComposablesLambda implements Function2 {
    public final int defaults;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Modifier.Companion modifier;
    public final int changed;
    public final long backgroundColor;
    public final long contentColor;
    public final long accentColor;
    public final String title;
    /**
     * The constructor keeps the List reference itself, so each invoke passes whatever that list
     * holds at call time.
     */
    public final List items;
    public final Function0 onClick;

    /**
     * The parameter order differs from the field order but matches showPlacesSection's, except
     * that the Composer is added before the two masks.
     */
    public PlaceComposablesLambda(Modifier.Companion companion, long backgroundColor, long contentColor, long accentColor, String title, List items, Function0 onClick, Function2 leadingContent, Function2 trailingContent, int changed, int defaults) {
        this.modifier = companion;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.title = title;
        this.items = items;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        PlaceComposablesKt.showPlacesSection(this.modifier, this.backgroundColor, this.contentColor, this.accentColor, this.title, this.items, this.onClick, this.leadingContent, this.trailingContent, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
