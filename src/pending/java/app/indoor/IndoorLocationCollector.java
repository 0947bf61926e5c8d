/*
 * Receives each location a flow emits and passes it to the indoor map window. When the map is
 * initialized, it logs the fix and forwards it to the native map view; the window's listener is
 * then told of the change. Null emissions are ignored, and every call returns Unit directly
 * without suspending.
 */
package app.indoor;

import com.prinelio.core.platform.GZLog;
import com.prinelio.core.ui.base.BaseFragment;
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment;
import com.prinelio.core.util.extensions.GZMLocationKt;
import com.prinelio.ips.GZMLocation;
import com.prinelio.map.GZMMapViewNative;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IndoorLocationCollector implements FlowCollector {
    public final IndoorMapWindowFragment $indoorMapWindow;

    public IndoorLocationCollector(IndoorMapWindowFragment indoorMapWindowFragment) {
        this.$indoorMapWindow = indoorMapWindowFragment;
    }

    @Override
    public final Object e(Object obj, Continuation continuation) {
        GZMLocation location = (GZMLocation) obj;
        if (location != null) {
            // Only the map push depends on mapInitialized; the listener below is notified even
            // before the map is ready.
            if (this.$indoorMapWindow.mapInitialized) {
                GZLog.Log.verbose(GZLog.Logcat.INSTANCE, "MapView.updateUserLocation: r=" + location.getRegion() + " s=" + location.getSiteId() + " b=" + location.getBuildingId() + " f=" + location.getFloorId() + " x=" + location.getX() + " y=" + location.getY() + " accuracy=" + location.getAccuracy() + " heading=" + location.getHeading() + " timestamp=" + location.getTimeStamp());
                GZMMapViewNative map = this.$indoorMapWindow.getMap();
                if (map != null) {
                    // The region is sent as its enum ordinal, so reordering the region enum
                    // changes the numbers the native map receives.
                    map.updateUserLocation(GZMLocationKt.toGZMMapPoint(location), location.getRegion().ordinal(), location.getAccuracy(), location.getHeading(), location.getTimeStamp());
                }
            }
            BaseFragment baseFragment = this.$indoorMapWindow.indoorMapListener;
            // The stored listener must implement IndoorMapListener, or this cast throws
            // ClassCastException.
            if (baseFragment != null) {
                ((IndoorMapWindowFragment.IndoorMapListener) baseFragment).onLocationChanged(location);
            }
        }
        return Unit.INSTANCE;
    }
}
