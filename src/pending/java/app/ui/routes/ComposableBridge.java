/*
 * Holds the arguments of one of three composable calls and repeats that call each time it is
 * invoked with a Composer and a boxed Integer. Each constructor sets kind to 0, 1 or 2 and decides
 * which value goes into which Object field. invoke switches on kind, casts the fields back, and
 * calls ZalviNorDialog.zalviNorContent, DashboardFragmentKt.DashboardContent or
 * ChangeNetworkPaneKt.ChangeNetworkPane. The flags passed to that call are the stored changedFlags
 * with bit 0 set and run through updateChangedFlags, not the incoming Integer. All fields are
 * final, so an instance always repeats the same call with the same values.
 */
package app.ui.routes;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.model.db.environment.Environment;
import com.prinelio.core.model.local.data.LoadingState;
import com.prinelio.core.model.remote.api.environment.Network;
import com.prinelio.core.ui.dashboard.DashboardFragmentKt;
import com.prinelio.core.ui.dashboard.DashboardViewModel;
import com.prinelio.core.ui.debug.data.ChangeNetworkPaneKt;
import com.prinelio.core.ui.indoor.pcap.ZalviNorDialog;
import com.prinelio.core.ui.indoor.pcap.ZalviNorViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * Implements Function2 without type arguments, so the Composer and the Integer arrive as Object
 * and are cast inside invoke; every path returns Unit.INSTANCE.
 */
public final class ComposableBridge implements Function2 {
    public final int kind;
    /**
     * The field names fit only the kind 1 layout; for kind 0 this holds the ZalviNorDialog
     * receiver and for kind 2 the String label, and the other Object fields are reused per kind in
     * the same way, as the constructors map them.
     */
    public final Object modifier;
    public final Object state;
    public final Object lazyListState;
    public final Object paddingValues;
    public final Object latLng;
    public final Object onAction;
    /**
     * Typed as kotlin.Function so it can hold a Function2 for kind 1, a Function0 for kind 0 or a
     * Function1 for kind 2.
     */
    public final Function onEvent;
    public final Object content;
    public final Object onClick;
    public final Object onAction2;
    /**
     * Flags captured from the calling composable; every invoke uses these instead of the Integer
     * it is given.
     */
    public final int changedFlags;

    /**
     * Kind 1 constructor: stores the ten DashboardContent arguments in the fields whose names
     * match them.
     */
    public ComposableBridge(Modifier modifier, DashboardViewModel.DashboardState state, LazyListState lazyListState, PaddingValuesImpl paddingValuesImpl, LatLng latLng, Function2 onAction, Function2 onEvent, Function5 content, Function1 onClick, Function2 onAction2, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = state;
        this.lazyListState = lazyListState;
        this.paddingValues = paddingValuesImpl;
        this.latLng = latLng;
        this.onAction = onAction;
        this.onEvent = onEvent;
        this.content = content;
        this.onClick = onClick;
        this.onAction2 = onAction2;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only the constructors set kind, and they set only 0, 1 or 2, so the default branch
        // handles exactly kind 2.
        switch (this.kind) {
            case 0: {
                // The Integer argument is only dereferenced, so a null throws
                // NullPointerException; its value is otherwise ignored.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Example: a stored changedFlags of 6 (binary 110) becomes 7 after the OR, and
                // updateChangedFlags then processes that value before it is passed as the callee's
                // flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((ZalviNorDialog) this.modifier).zalviNorContent((ZalviNorViewModel.PcapInfo) this.state, (ZalviNorViewModel.CurrentLocationInfo) this.lazyListState, (Function0) this.paddingValues, (ZalviNorViewModel.PcapChangeData) this.onAction2, (Function0) this.latLng, (Function0) this.onAction, (Function0) this.onEvent, (Function0) this.content, (Function0) this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The fields are passed in the same order as the kind 1 constructor's parameters.
                DashboardFragmentKt.DashboardContent((Modifier) this.modifier, (DashboardViewModel.DashboardState) this.state, (LazyListState) this.lazyListState, (PaddingValuesImpl) this.paddingValues, (LatLng) this.latLng, (Function2) this.onAction, (Function2) this.onEvent, (Function5) this.content, (Function1) this.onClick, (Function2) this.onAction2, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The fields are read back in the kind 2 constructor's parameter order (label,
                // onChange, environment, list, onSelect, network, message, loadingState,
                // onConfirm, onDismiss); these casts succeed only because that constructor filled
                // the fields.
                ChangeNetworkPaneKt.ChangeNetworkPane((String) this.modifier, (Function1) this.state, (Environment) this.lazyListState, (List) this.onAction, (Function1) this.onEvent, (Network) this.content, (String) this.onClick, (LoadingState) this.onAction2, (Function0) this.paddingValues, (Function0) this.latLng, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 constructor: onClose goes to paddingValues and pcapChangeData to onAction2, and the
     * five trailing actions fill latLng, onAction, onEvent, content and onClick in that order.
     * This is the order case 0 passes them to zalviNorContent.
     */
    public ComposableBridge(ZalviNorDialog dialog, ZalviNorViewModel.PcapInfo pcapInfo, ZalviNorViewModel.CurrentLocationInfo currentLocationInfo, Function0 onClose, ZalviNorViewModel.PcapChangeData pcapChangeData, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, Function0 onFifthAction, int changedFlags) {
        this.kind = 0;
        this.modifier = dialog;
        this.state = pcapInfo;
        this.lazyListState = currentLocationInfo;
        this.paddingValues = onClose;
        this.onAction2 = pcapChangeData;
        this.latLng = onFirstAction;
        this.onAction = onSecondAction;
        this.onEvent = onThirdAction;
        this.content = onFourthAction;
        this.onClick = onFifthAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2 constructor; paddingValues and latLng end up holding the two Function0 callbacks,
     * onConfirm and onDismiss.
     */
    public ComposableBridge(String label, Function1 onChange, Environment environment, List list, Function1 onSelect, Network network, String message, LoadingState loadingState, Function0 onConfirm, Function0 onDismiss, int changedFlags) {
        this.kind = 2;
        this.modifier = label;
        this.state = onChange;
        this.lazyListState = environment;
        this.onAction = list;
        this.onEvent = onSelect;
        this.content = network;
        this.onClick = message;
        this.onAction2 = loadingState;
        this.paddingValues = onConfirm;
        this.latLng = onDismiss;
        this.changedFlags = changedFlags;
    }
}
