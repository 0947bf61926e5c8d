/*
 * Acts as a no-argument callback bound to one ZalviNorViewModel, with kind choosing the action.
 * Kind 0 passes the model's view-model scope and a new ZalviNorRefresh to BuildersKt.c. Every
 * other kind first sets the model's pcapChangeState to null with a compareAndSet retry loop. After
 * that clear, kind 2 passes a NavMonitorCoroutine for selectedPcap to BuildersKt.c when
 * selectedPcap is not null, and any kind other than 0, 1 or 2 does the same with fallbackPcap.
 */
package app.ui.routes;

import AppUpdateFlows.MutableStateFlow2;

import app.zalvinor.NavMonitorCoroutine;

import androidx.lifecycle.ViewModelKt;

import com.prinelio.core.model.remote.api.pcap.Pcap;
import com.prinelio.core.ui.indoor.pcap.ZalviNorViewModel;
import com.prinelio.core.ui.indoor.pcap.ZalviNorRefresh;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import minified.kotlinx.coroutines.BuildersKt;

public final class ZalviNorAction implements Function0 {
    public final int kind;
    public final ZalviNorViewModel viewModel;

    public ZalviNorAction(ZalviNorViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ZalviNorViewModel model = viewModel;

                BuildersKt.c(ViewModelKt.getViewModelScope(model), null, null, new ZalviNorRefresh(model, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                ZalviNorViewModel model = viewModel;

                // Reset the pending change data to null
                while (true) {
                    MutableStateFlow2 stateFlow = model.pcapChangeState;
                    Object value = stateFlow.getValue();
                    ZalviNorViewModel.PcapChangeData pcapChangeData = (ZalviNorViewModel.PcapChangeData) value;

                    // Retries until compareAndSet swaps the value just read for null; because the
                    // new value is always null, the loop ends with the state cleared whatever
                    // another writer stored in the meantime.
                    if (stateFlow.compareAndSet(value, null)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 2: {
                ZalviNorViewModel model = viewModel;

                while (true) {
                    MutableStateFlow2 stateFlow = model.pcapChangeState;
                    Object value = stateFlow.getValue();
                    ZalviNorViewModel.PcapChangeData pcapChangeData = (ZalviNorViewModel.PcapChangeData) value;

                    // selectedPcap is read only after the clear succeeds, so the change state is
                    // already null before any NavMonitorCoroutine is built.
                    if (stateFlow.compareAndSet(value, null)) {
                        Pcap pcap = model.selectedPcap;

                        // If no Pcap is selected, the clear still stands and nothing else happens.
                        if (pcap != null) {
                            BuildersKt.c(ViewModelKt.getViewModelScope(model), null, null, new NavMonitorCoroutine(model, pcap, null), 3);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                }
            }
            default: {
                ZalviNorViewModel model = viewModel;

                while (true) {
                    MutableStateFlow2 stateFlow = model.pcapChangeState;
                    Object value = stateFlow.getValue();
                    ZalviNorViewModel.PcapChangeData pcapChangeData = (ZalviNorViewModel.PcapChangeData) value;

                    if (stateFlow.compareAndSet(value, null)) {
                        // Same steps as kind 2 but with fallbackPcap; for example, kind 3 or -1
                        // lands here.
                        Pcap pcap = model.fallbackPcap;

                        if (pcap != null) {
                            BuildersKt.c(ViewModelKt.getViewModelScope(model), null, null, new NavMonitorCoroutine(model, pcap, null), 3);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
