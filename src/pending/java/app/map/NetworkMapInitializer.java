package app.map;

import AppUpdateFlows.MutableStateFlow2;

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
import com.prinelio.core.util.extensions.FlowKt;
import com.prinelio.core.util.map.GoogleMapHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import minified.kotlinx.coroutines.BuildersKt;

/**
 * Runs one of three fragment setup steps, chosen by kind. 0 attaches the map and starts the resume
 * coroutine, 1 clears camera focus, any other value wires the search flows.
 */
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
                // With no map helper the map fragment is not attached, but the resume coroutine
                // still starts.
                if (googleMapHelper != null) {
                    FragmentManager fragmentManager = googleMapHelper.fragmentManager;
                    fragmentManager.getClass();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.e(2131296574, googleMapHelper.mapFragment, "mapFragment");
                    // The commit is asynchronous, so the map fragment may not be attached yet when
                    // the coroutine below starts.
                    transaction.h();
                }
                // The coroutine is scoped to the fragment lifecycle and is cancelled when the
                // fragment is destroyed.
                BuildersKt.c(LifecycleOwnerKt.a(networkMapFragment), null, null, new MapResumeCoroutine(networkMapFragment, null), 3);
                return Unit.INSTANCE;
            case 1:
                // Clear the camera focus, retrying until the state update wins
                MutableStateFlow2 stateFlow = ((NetworkMapViewModel) this.fragment.networkMapViewModel.getValue()).mapState;
                // compareAndSet fails if another writer changed the state after it was read. The
                // loop rereads and retries, so no concurrent update is lost and only the focus
                // field changes.
                while (true) {
                    Object value = stateFlow.getValue();
                    // The mask 5 keeps the first and third fields as they are, so only the camera
                    // focus is replaced.
                    if (stateFlow.compareAndSet(value, NetworkMapViewModel.MapState.copy$default((NetworkMapViewModel.MapState) value, null, NetworkMapViewModel.CameraFocus.NONE, null, 5))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                NetworkMapFragment hostFragment = this.fragment;
                // Each collector is tied to the view lifecycle, so collection stops when the view
                // is destroyed.
                FlowKt.collectInViewLifecycle(hostFragment, ((PlaceSearchViewModel) hostFragment.viewModel.getValue()).bottomPanelFlow, new BottomPanelCollector(hostFragment));
                ViewModelLazy viewModelLazy = hostFragment.viewModel;
                FlowKt.collectInViewLifecycle(hostFragment, ((PlaceSearchViewModel) viewModelLazy.getValue()).mapVisibilityFlow, new MapVisibilityCollector(hostFragment));
                FlowKt.collectInViewLifecycle(hostFragment, ((PlaceSearchViewModel) viewModelLazy.getValue()).routeDestinationFlow, new MapPaddingCollector(hostFragment));
                return Unit.INSTANCE;
        }
    }
}
