/*
 * Flow collector that ends the presenter's pending job2 when a location arrives and then loads
 * parking data. If job2 is running, an emission cancels it, turns off the view's loading state,
 * and picks refreshParkingLevel or showFirstBuilding by whether the repository's current location
 * has validIPS. The emitted value itself is only cast, never read.
 */
package app.parking.level;

import com.prinelio.core.ui.parking.level.LevelParkingContract;
import com.prinelio.core.ui.parking.level.LevelParkingPresenter;
import com.prinelio.ips.GZMLocation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class LocationCollector implements FlowCollector {
    public final LevelParkingPresenter presenter;

    public LocationCollector(LevelParkingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if anything other than a GZMLocation is emitted.
        GZMLocation value2 = (GZMLocation) value;
        LevelParkingPresenter levelParkingPresenter = this.presenter;
        Job jobSupport = levelParkingPresenter.job2;
        // Work happens only while job2 is non-null and active. Otherwise the emission is
        // ignored and emit returns at once.
        if (jobSupport != null && jobSupport.isActive()) {
            // job2 is read again rather than reusing jobSupport, so the null check is repeated for
            // this fresh read.
            Job currentJob = levelParkingPresenter.job2;
            if (currentJob != null) {
                currentJob.cancel((java.util.concurrent.CancellationException) null);
            }
            LevelParkingContract levelParkingContract = levelParkingPresenter.getParkingView();
            if (levelParkingContract != null) {
                levelParkingContract.setLoading(false);
            }
            // The choice comes from the repository's state flow value, not from the emitted
            // location; for example, an emission with validIPS false still leads to
            // refreshParkingLevel if the flow's current value has validIPS true.
            if (((GZMLocation) levelParkingPresenter.locationRepository.getLocationStateFlow().getValue()).getValidIPS()) {
                levelParkingPresenter.refreshParkingLevel();
            } else {
                levelParkingPresenter.showFirstBuilding();
            }
        }
        // Both paths return Unit without suspending.
        return Unit.INSTANCE;
    }
}
