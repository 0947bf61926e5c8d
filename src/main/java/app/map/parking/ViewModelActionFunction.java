/*
 * Turns button clicks into calls on one SpotParkingViewModel, with the variant picking the action.
 * Variants 0 and 1 forward to close and save, 2 clears the message state, 3 chooses between
 * showing the level panel and continuing, and any other value continues directly. State updates
 * use compareAndSet loops on the view model's MutableStateFlow fields, so a concurrent writer is
 * not overwritten.
 */
package app.map.parking;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.prinelio.core.model.local.parking.ParkingArea;
import com.prinelio.core.ui.parking.spot.SpotParkingViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

// Action callbacks bound to a SpotParkingViewModel; variant selects the action.
public final class ViewModelActionFunction implements Function0 {

    public final int variant;
    public final SpotParkingViewModel viewModel;

    public ViewModelActionFunction(SpotParkingViewModel spotParkingViewModel, int variant) {
        this.variant = variant;
        this.viewModel = spotParkingViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableStateFlow selectionFlow;
        Object value;
        switch (this.variant) {
            case 0:
                this.viewModel.onCloseClicked();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onSaveClicked();
                return Unit.INSTANCE;
            case 2:
                // Clear the pending parking message.
                MutableStateFlow messageFlow = this.viewModel.messageState;
                // Reads the current value and retries until compareAndSet swaps it for null. The
                // value read is only used for the swap, so the message ends up null whatever it
                // held.
                do {
                    value = messageFlow.getValue();
                    SpotParkingViewModel.ParkingMessage parkingMessage = (SpotParkingViewModel.ParkingMessage) value;
                } while (!messageFlow.compareAndSet(value, null));
                return Unit.INSTANCE;
            case 3:
                SpotParkingViewModel spotParkingViewModel = this.viewModel;
                List list = spotParkingViewModel.parkingAreas;
                selectionFlow = spotParkingViewModel.selectionState;
                // getOrNull returns null when the selected index is outside the list, for example
                // index 2 with two areas. Null fails the Deck check below, so the click falls
                // through to onContinueClicked.
                ParkingArea parkingArea = (ParkingArea) CollectionsKt.getOrNull(list, ((SpotParkingViewModel.ParkingSelectionState) selectionFlow.getValue()).getSelectedAreaIndex());
                // Decks with more than one entry show the level panel first.
                if ((parkingArea instanceof ParkingArea.Deck) && ((ParkingArea.Deck) parkingArea).getPois().size() > 1) {
                    // The flag is set before the state update, so it is already true when the new
                    // panel value is published.
                    spotParkingViewModel.levelPanelShown = true;
                    while (true) {
                        Object current = selectionFlow.getValue();
                        SpotParkingViewModel.ParkingSelectionState cur = (SpotParkingViewModel.ParkingSelectionState) current;
                        // The copy keeps the first six fields from current and replaces only
                        // the visible panel. The loop retries when another writer changed the
                        // state in the meantime.
                        if (selectionFlow.compareAndSet(current, cur.copy(cur.getAreas(), cur.getAreaIndex(), cur.getLevelIndex(), cur.getInParkingRegion(), cur.getAreaLocationIndex(), cur.getLevelLocationIndex(), SpotParkingViewModel.VisiblePanel.LEVEL))) {
                            break;
                        }
                    }
                } else {
                    spotParkingViewModel.onContinueClicked();
                }
                return Unit.INSTANCE;
            default:
                // Unlike variant 3, this skips the Deck check.
                this.viewModel.onContinueClicked();
                return Unit.INSTANCE;
        }
    }
}
