/*
 * Holds every argument of one PlaceSearchMapControls call so Compose can re-run it. invoke takes
 * the Composer and an Integer and forwards the eighteen stored values, plus both flag words, to
 * that function.
 */
package app.places;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.local.map.RoutePreviewState;
import com.prinelio.core.ui.places.map.MapControlState;
import com.prinelio.core.ui.places.search.PlaceSearchFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapScreenFunction implements Function2 {
    /**
     * Field names do not describe their contents. controlState is the second boolean, items holds
     * the MapControlState, onAction the RoutePreviewState, title a Function0 and subtitle a
     * Function1.
     */
    public final boolean controlState;
    public final Function0 onBack;
    public final Function0 onOpen;
    public final Function0 onConfirm;
    public final Function1 onChange;
    /**
     * Because the type is Modifier.Companion, only the bare companion modifier can be stored, not
     * a chained one.
     */
    public final Modifier.Companion modifier;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final Function1 onToggle;
    public final MapControlState items;
    public final RoutePreviewState onAction;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onRefresh;
    public final Function0 onScroll;
    public final Function1 subtitle;
    public final Function0 title;
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Each parameter goes to one field in order, and invoke reads the fields back in that same
     * order. The parameter order therefore has to track PlaceSearchMapControls' signature, and a
     * change to one needs the matching change in both places.
     */
    public MapScreenFunction(Modifier.Companion companion, boolean z, MapControlState mapControlState, boolean z2, RoutePreviewState routePreviewState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Function0 function06, Function1 function12, Function0 function07, Function0 function08, Function0 function09, Function1 function13, Function1 function14, int i, int i2) {
        this.modifier = companion;
        this.enabled = z;
        this.items = mapControlState;
        this.controlState = z2;
        this.onAction = routePreviewState;
        this.onClick = function0;
        this.title = function02;
        this.onDismiss = function03;
        this.onRefresh = function04;
        this.onScroll = function05;
        this.onSelect = function1;
        this.onClose = function06;
        this.onToggle = function12;
        this.onBack = function07;
        this.onOpen = function08;
        this.onConfirm = function09;
        this.onChange = function13;
        this.subtitle = function14;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only dereferenced, so null throws. The stored changedFlags with
        // bit 0 set, and changedFlags1, are what go through updateChangedFlags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        PlaceSearchFragmentKt.PlaceSearchMapControls(this.modifier, this.enabled, this.items, this.controlState, this.onAction, this.onClick, this.title, this.onDismiss, this.onRefresh, this.onScroll, this.onSelect, this.onClose, this.onToggle, this.onBack, this.onOpen, this.onConfirm, this.onChange, this.subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
        return Unit.INSTANCE;
    }
}
