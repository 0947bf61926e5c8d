/*
 * Re-invokes one of three large composables with the arguments captured at construction, as a
 * Function2 taking a Composer and an Integer. Each constructor fixes the kind and spreads its
 * parameters over the same shared fields, so a field's name says nothing reliable about what it
 * holds for a given kind. Kind 0 renders the place search bottom panel, kind 1 the MelreTraPane,
 * and the default branch the notification test pane. In each case the first flag word gets bit 0
 * set, and both words pass through updateChangedFlags.
 */
package app.places;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.db.care.CareGroupCollection;
import com.prinelio.core.model.local.map.MapPosition;
import com.prinelio.core.ui.care.map.MelreTraPaneKt;
import com.prinelio.core.ui.care.map.MelreTraViewModel;
import com.prinelio.core.ui.debug.notification.NotificationTestPaneKt;
import com.prinelio.core.ui.places.detail.LocationDetailPanelData;
import com.prinelio.core.ui.places.search.PlaceSearchFragmentKt;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    public final int kind;
    /**
     * The Object-typed fields change type with the kind. For kind 2, state, panel, items, title,
     * subtitle and onClose all hold strings. For kind 1, modifier holds the CareGroupCollection.
     */
    public final Object modifier;
    public final Function0 onClick;
    public final Object onClose;
    public final Function0 onDismiss;
    public final Object panel;
    public final Object state;
    public final Object items;
    public final Object title;
    public final Object subtitle;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 onToggle;
    public final Function1 onScroll;
    public final Function1 onRefresh;
    public final Object onBack;
    /**
     * Both flag words come straight from each constructor's last two arguments. changedFlags is
     * forwarded with bit 0 set, and changedFlags1 is forwarded without changes.
     */
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Kind 1 slot layout: the boolean is passed first, panel holds the MapPosition, onBack the
     * second list, subtitle the LocationDetailPanelData, title a Function2 and onClose a
     * Function1.
     */
    public ComposeContentFunction(boolean z, CareGroupCollection careGroupCollection, MelreTraViewModel.PageState pageState, MapPosition mapPosition, List list, List list2, LocationDetailPanelData locationDetailPanelData, Function0 function0, Function0 function02, Function2 function2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i, int i2) {
        this.kind = 1;
        this.enabled = z;
        this.modifier = careGroupCollection;
        this.state = pageState;
        this.panel = mapPosition;
        this.items = list;
        this.onBack = list2;
        this.subtitle = locationDetailPanelData;
        this.onClick = function0;
        this.onDismiss = function02;
        this.title = function2;
        this.onSelect = function1;
        this.onToggle = function12;
        this.onScroll = function13;
        this.onRefresh = function14;
        this.onClose = function15;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    /**
     * Kind 2 slot layout: the six strings go to state, panel, items, title, subtitle and onClose.
     * The third Function0 lands in onBack, which invoke casts back to Function0.
     */
    public ComposeContentFunction(Modifier modifier, String str, String str2, String str3, boolean z, String str4, String str5, String str6, Function1 function1, Function1 function12, Function1 onScroll, Function1 onRefresh, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.kind = 2;
        this.modifier = modifier;
        this.state = str;
        this.panel = str2;
        this.items = str3;
        this.enabled = z;
        this.title = str4;
        this.subtitle = str5;
        this.onClose = str6;
        this.onSelect = function1;
        this.onToggle = function12;
        this.onScroll = onScroll;
        this.onRefresh = onRefresh;
        this.onClick = function0;
        this.onDismiss = function02;
        this.onBack = function03;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    /**
     * Kind 0 slot layout: the three Function2 callbacks are kept in title, subtitle and onClose,
     * and the last Function0 in onBack. invoke casts them back in that slot order.
     */
    public ComposeContentFunction(Modifier modifier, LazyListState lazyListState, PlaceSearchViewModel.BottomPanel bottomPanel, List list, boolean z, Function1 function1, Function1 function12, Function0 function0, Function2 function2, Function2 function22, Function0 function03, Function2 function23, Function0 function04, Function1 function13, Function1 function14, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.state = lazyListState;
        this.panel = bottomPanel;
        this.items = list;
        this.enabled = z;
        this.onSelect = function1;
        this.onToggle = function12;
        this.onClick = function0;
        this.title = function2;
        this.subtitle = function22;
        this.onDismiss = function03;
        this.onClose = function23;
        this.onBack = function04;
        this.onScroll = function13;
        this.onRefresh = function14;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // In every branch, the second argument is cast to Integer and dereferenced, so null
        // throws. Its value is never read, because the stored flag words are used instead.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The argument order must mirror PlaceSearchBottomPanel's parameters. Swapping two
                // slots that share a cast type would still compile but pass the wrong callback.
                PlaceSearchFragmentKt.PlaceSearchBottomPanel((Modifier) this.modifier, (LazyListState) this.state, (PlaceSearchViewModel.BottomPanel) this.panel, (List) this.items, this.enabled, this.onSelect, this.onToggle, this.onClick, (Function2) this.title, (Function2) this.subtitle, this.onDismiss, (Function2) this.onClose, (Function0) this.onBack, this.onScroll, this.onRefresh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
                return Unit.INSTANCE;
            // This branch uses intValue rather than getClass, with the same effect of failing on a
            // null second argument.
            case 1:
                ((Integer) obj2).intValue();
                // The argument order has to match the MelreTraPane signature, not the field names,
                // because several slots are reused for other types.
                MelreTraPaneKt.MelreTraPane(this.enabled, (CareGroupCollection) this.modifier, (MelreTraViewModel.PageState) this.state, (MapPosition) this.panel, (List) this.items, (List) this.onBack, (LocationDetailPanelData) this.subtitle, this.onClick, this.onDismiss, (Function2) this.title, this.onSelect, this.onToggle, this.onScroll, this.onRefresh, (Function1) this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // The default branch is reached only with kind 2, since the constructors set no
                // other value.
                NotificationTestPaneKt.NotificationTestPane((Modifier) this.modifier, (String) this.state, (String) this.panel, (String) this.items, this.enabled, (String) this.title, (String) this.subtitle, (String) this.onClose, this.onSelect, this.onToggle, this.onScroll, this.onRefresh, this.onClick, this.onDismiss, (Function0) this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
                return Unit.INSTANCE;
        }
    }
}
