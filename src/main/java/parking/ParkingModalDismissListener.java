/*
 * On each dismissal, picks an event name from the type fixed at construction and logs it through
 * AnalyticsManager with an empty parameter map.
 */
package parking;

import android.content.DialogInterface;

import com.prinelio.core.ui.base.BaseActivity;
import com.prinelio.core.ui.parking.level.LevelParkingActivity;
import com.prinelio.core.util.AnalyticsManager;

import kotlin.collections.MapsKt;

/** Logs an analytics event when one of the parking modals is dismissed. */
public final class ParkingModalDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Chooses which event onDismiss logs and never changes after construction.
     */
    public final int type;

    public ParkingModalDismissListener(int type) {
        this.type = type;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.type;
        // Only type 0 logs ParkingSavedModal; every other value, negatives included, falls through
        // to ReturnToParkingModal.
        if (i == 0) {
            int flag = LevelParkingActivity.$stable;
            AnalyticsManager.Companion companion = AnalyticsManager.companion;
            AnalyticsManager.Companion.logEvent("ParkingSavedModal", MapsKt.emptyMap());
            return;
        }
        int flag = BaseActivity.STATE_FLAG;
        AnalyticsManager.Companion companion = AnalyticsManager.companion;
        AnalyticsManager.Companion.logEvent("ReturnToParkingModal", MapsKt.emptyMap());
    }
}
