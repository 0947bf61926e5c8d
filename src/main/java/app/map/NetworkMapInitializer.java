/*
 * Runs one of three setup actions on a map fragment, chosen by the kind fixed at construction.
 * Kind 0 attaches the helper's map fragment and starts a MapResumeCoroutine from the fragment's
 * lifecycle scope. Kind 1 sets the view model's camera focus to NONE. Every other kind starts
 * collecting three flows from the search view model. Each action reads the fragment's fields when
 * invoked, not when this object is built.
 */
package app.map;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.map2.MapPaddingCollector;
import app.map2.MapVisibilityCollector;
import app.placesearch.BottomPanelCollector;

import com.prinelio.core.ui.places.map.network.MapResumeCoroutine;
import com.prinelio.core.ui.places.map.network.NetworkMapFragment;
import com.prinelio.core.ui.places.map.network.NetworkMapViewModel;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;
import com.prinelio.core.util.extensions.FlowKtKt;
import com.prinelio.core.util.map.GoogleMapHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import minified.kotlinx.coroutines.BuildersKt;

public final class NetworkMapInitializer implements Function0 {
    public final int kind;
    public final NetworkMapFragment fragment;

    public NetworkMapInitializer(NetworkMapFragment networkMapFragment, int i) {
        this.kind = i;
        this.fragment = networkMapFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NetworkMapFragment networkMapFragment = this.fragment;
                GoogleMapHelper googleMapHelper = networkMapFragment.googleMapHelper;
                // Without a map helper no map fragment is added, but the coroutine below is still
                // started.
                if (googleMapHelper != null) {
                    FragmentManager fragmentManager = googleMapHelper.fragmentManager;
                    // getClass() throws NullPointerException when the helper has no fragment
                    // manager, before any transaction is begun.
                    fragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(2131296574, googleMapHelper.mapFragment, "mapFragment");
                    // The helper's map fragment is added under the tag "mapFragment", and the
                    // transaction is committed rather than run at once.
                    transaction.commit();
                }
                // The new MapResumeCoroutine and the fragment's lifecycle scope are passed to
                // BuildersKt.c, which runs after the transaction commit above.
                BuildersKt.c(LifecycleOwnerKt.getLifecycleScope(networkMapFragment), null, null, new MapResumeCoroutine(networkMapFragment, null), 3);
                return Unit.INSTANCE;
            case 1:
                // Clear the camera focus, retrying until the state update wins
                MutableStateFlow stateFlow = this.fragment.getViewModel().mapState;
                // compareAndSet succeeds only if the state still equals the value just read. If
                // another writer replaced it in between, the loop reads again and rebuilds the
                // copy, so that writer's update is not overwritten.
                while (true) {
                    Object value = stateFlow.getValue();
                    // The copy keeps the zoom position and selected marker and changes only the
                    // camera focus to NONE.
                    if (stateFlow.compareAndSet(value, ((NetworkMapViewModel.MapState) value).copy(((NetworkMapViewModel.MapState) value).getLatLngZoom(), NetworkMapViewModel.CameraFocus.NONE, ((NetworkMapViewModel.MapState) value).getSelectedMarker()))) {
                        return Unit.INSTANCE;
                    }
                }
            // Any kind other than 0 and 1, for example 2 or -1, lands here.
            default:
                NetworkMapFragment hostFragment = this.fragment;
                // Each collector receives the fragment, and collectInViewLifecycle ties the
                // collection to the fragment's view lifecycle. The bottom panel, map visibility
                // and route destination flows are registered in that order.
                FlowKtKt.collectInViewLifecycle(hostFragment, hostFragment.getSearchViewModel().getBottomPanelFlow(), new BottomPanelCollector(hostFragment));
                PlaceSearchViewModel viewModelLazy = hostFragment.getSearchViewModel();
                FlowKtKt.collectInViewLifecycle(hostFragment, viewModelLazy.getMapVisibility(), new MapVisibilityCollector(hostFragment));
                FlowKtKt.collectInViewLifecycle(hostFragment, viewModelLazy.getRouteDestinationState(), new MapPaddingCollector(hostFragment));
                return Unit.INSTANCE;
        }
    }
}
