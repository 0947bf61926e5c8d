/*
 * Dialog callback whose variant picks one of three actions on a FindingYouDialog and its nav view
 * model. Variant 0 turns the locating overlay's place into an indoor navigation request by
 * publishing a new IndoorNavTrigger to the view model's state flow. Variant 1 clears the overlay,
 * and any other value dismisses the dialog. Every branch returns Unit, so Kotlin callers can use
 * the object as a () -> Unit.
 */
package app.nav;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.prinelio.core.ui.nav.FindingYouDialog;
import com.prinelio.core.ui.nav.StartNavViewModel;
import com.prinelio.core.ui.nav.StartNavViewModel.IndoorNavTrigger;
import com.prinelio.core.ui.nav.StartNavViewModel.LocatingOverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FindingYouDialogAction implements Function0 {
    /**
     * Set once at construction; 0 and 1 select the view-model actions and every other value means
     * dismiss.
     */
    public final int variant;
    public final FindingYouDialog dialog;

    public FindingYouDialogAction(FindingYouDialog findingYouDialog, int i) {
        this.variant = i;
        this.dialog = findingYouDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        FindingYouDialog findingYouDialog = this.dialog;
        switch (i) {
            case 0:
                StartNavViewModel startNavViewModel = findingYouDialog.getNavViewModel();
                if (startNavViewModel != null) {
                    LocatingOverlay locatingOverlayValue = (LocatingOverlay) startNavViewModel.getLocatingOverlay().getValue();
                    if (locatingOverlayValue != null) {
                        Integer placeId = locatingOverlayValue.getPlaceIdForNav();
                        // Nothing is published unless the view model, the overlay and its place id
                        // are all present; if any one is missing the branch does nothing.
                        if (placeId != null) {
                            boolean routeToParking = locatingOverlayValue.getRouteToParking();
                            MutableStateFlow mutableStateFlow2 = startNavViewModel.getIndoorNavTrigger();
                            IndoorNavTrigger indoorNavTrigger = (IndoorNavTrigger) mutableStateFlow2.getValue();
                            Object value;
                            // The loop retries compareAndSet until it wins; the new trigger is
                            // built from the overlay and not from the old flow value.
                            do {
                                value = mutableStateFlow2.getValue();
                            } while (!mutableStateFlow2.compareAndSet(value, new IndoorNavTrigger(placeId.intValue(), routeToParking)));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                StartNavViewModel startNavViewModel2 = findingYouDialog.getNavViewModel();
                if (startNavViewModel2 != null) {
                    startNavViewModel2.clearLocatingOverlay();
                }
                return Unit.INSTANCE;
            default:
                findingYouDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
