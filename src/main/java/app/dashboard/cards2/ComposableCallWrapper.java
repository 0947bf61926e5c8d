/*
 * Wraps one of three composable calls as a Function2 taking a Composer and a changed value, so the
 * call can be replayed later with the arguments captured at construction. The kind field picks the
 * target. Kinds 0 and 1 draw the same four text fields and a Function0 through the link-card
 * layouts. Any other kind reads the same fields as a Modifier, MapPosition, item lists and a
 * Function1 for the map pane. Each field therefore holds a different type depending on which
 * constructor filled it.
 */
package app.dashboard.cards2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.local.map.MapPosition;
import com.prinelio.core.ui.care.map.MelreTraPaneKt;
import com.prinelio.core.ui.dashboard.cards.link.LinkDashboardCardsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final int kind;
    public final Object positionOrText;
    public final Serializable itemsOrText;
    public final Object listOrText;
    public final Function callback;
    public final int changed;
    public final float size;
    public final Object modifierOrText;

    /**
     * The four texts go into the shared fields in order: modifierOrText, positionOrText,
     * itemsOrText, listOrText. invoke reads them back as strings only for kind 0 or 1, so callers
     * pass one of those here.
     */
    public ComposableCallWrapper(float size, String firstText, String secondText, String thirdText, String fourthText, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.size = size;
        this.modifierOrText = firstText;
        this.positionOrText = secondText;
        this.itemsOrText = thirdText;
        this.listOrText = fourthText;
        this.callback = onClick;
        this.changed = changed;
    }

    /**
     * Fixes kind at 2, so invoke takes the default branch and casts each field back to the type
     * stored here.
     */
    public ComposableCallWrapper(Modifier modifier, float size, MapPosition mapPosition, ArrayList items, List list, Function1 onSelect, int changed) {
        kind = 2;
        this.modifierOrText = modifier;
        this.size = size;
        this.positionOrText = mapPosition;
        this.itemsOrText = items;
        this.listOrText = list;
        this.callback = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                ((Integer) changedArg).intValue();
                // OR-ing 1 sets the lowest bit of the captured flags before updateChangedFlags
                // adjusts them. For example, changed 6 becomes 7 before the call. The incoming
                // changedArg is unboxed but not used.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LinkDashboardCardsKt.LinkCardLayout(size, (String) modifierOrText, (String) positionOrText, (String) itemsOrText, (String) listOrText, (Function0) callback, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changedArg).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LinkDashboardCardsKt.TwoColumnLinkCard(size, (String) modifierOrText, (String) positionOrText, (String) itemsOrText, (String) listOrText, (Function0) callback, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // These casts hold only for objects built by the map constructor, which stored
                // exactly these types in these fields.
                ArrayList items = (ArrayList) itemsOrText;
                List list = (List) listOrText;
                Function1 onSelect = (Function1) callback;
                MelreTraPaneKt.CareGoogleMap((Modifier) modifierOrText, size, (MapPosition) positionOrText, items, list, onSelect, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
