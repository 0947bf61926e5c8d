/*
 * Defers either a native marker sort call or a navigation directions update. Kinds 0 and 1 need a
 * GZMMapViewNative target, while the fragment constructor fixes kind 2, which reads and writes the
 * view model's last step index, rounded time and approach-alert flag before pushing new
 * directions.
 */
package com.prinelio.map;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment;
import com.prinelio.core.ui.nav.IndoorNavFragment;
import com.prinelio.core.ui.nav.IndoorNavViewModel;

public final class NavStateUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final long time;

    /**
     * Only target, index and time are stored.
     */
    public NavStateUpdateRunnable(IndoorMapWindowFragment target, int index, long time, long secondTime, long thirdTime) {
        this.kind = 2;
        this.target = target;
        this.index = index;
        this.time = time;
    }

    public NavStateUpdateRunnable(GZMMapViewNative target, long time, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.time = time;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GZMMapViewNative.setMarkerAlphaSortNative((GZMMapViewNative) this.target, this.time, this.index);
                return;
            case 1:
                GZMMapViewNative.setMarkerDepthSortNative((GZMMapViewNative) this.target, this.time, this.index);
                return;
            default:
                // Nothing happens when the fragment has no IndoorNavFragment.
                IndoorMapWindowFragment indoorMapWindowFragment = (IndoorMapWindowFragment) this.target;
                IndoorNavFragment indoorNavFragment = indoorMapWindowFragment.getIndoorNavFragment();
                if (indoorNavFragment != null) {
                    IndoorNavViewModel nf = (IndoorNavViewModel) indoorNavFragment.viewModelLazy.getValue();
                    Integer lastIndex = nf.lastStepIndex;
                    StateFlow<Boolean> alertsEnabledFlow = nf.alertsEnabledFlow;
                    int index = this.index;
                    long time = this.time;
                    // For the same step, directions are emitted only once time is 20 or more away
                    // from the last rounded value; a new step just records its index and rounded
                    // time without emitting.
                    if (lastIndex != null && index == lastIndex.intValue()) {
                        if (Math.abs(nf.lastRoundedTime - time) >= 20) {
                            // Round to the nearest multiple of 5
                            nf.lastRoundedTime = (int) (Math.rint(time / 5.0d) * 5.0d);
                            String text = nf.buildDirectionsText();
                            // An alert fires only when alerts are enabled, the alert is armed and
                            // time is 30 or less; firing disarms it so it fires once.
                            boolean alert = alertsEnabledFlow.getValue().booleanValue() && nf.approachAlertArmed && time <= 30;
                            if (alert) {
                                nf.approachAlertArmed = false;
                            }
                            MutableStateFlow<IndoorNavViewModel.NavDirections> navDirectionsFlow = nf.navDirectionsFlow;
                            IndoorNavViewModel.NavDirections navDirections = (IndoorNavViewModel.NavDirections) navDirectionsFlow.getValue();
                            // Keeps the previous icon index, or null when no directions have been
                            // set yet.
                            navDirectionsFlow.setValue(new IndoorNavViewModel.NavDirections(navDirections != null ? navDirections.getIconIndex() : null, text, alert));
                        }
                    } else {
                        nf.lastStepIndex = Integer.valueOf(index);
                        nf.lastRoundedTime = (int) (Math.rint(time / 5.0d) * 5.0d);
                    }
                    // Re-arms only when alerts are enabled and time exceeds 60, so after firing
                    // the alert needs time to rise above 60 before it can fire again.
                    if (!nf.approachAlertArmed) {
                        nf.approachAlertArmed = !alertsEnabledFlow.getValue().booleanValue() || time <= 60 ? false : true;
                    }
                }
                return;
        }
    }
}
