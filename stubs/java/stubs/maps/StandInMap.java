// Stand-in for one map of Google Play services' maps module (part of the stand-in in MapsModule): it draws nothing and
// keeps what the app gives it (markers, camera position and padding, overlays, listeners), answering the map calls of
// play-services-maps' GoogleMap with that state. A host sends it a person's taps (click, longClick, clickMarker) and
// it hands them to the listeners the app set, as the map does on a touch.
package stubs.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.internal.zzav;
import com.google.android.gms.maps.internal.zzd;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzt;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInMap {
    /** The map's view size when its view is not laid out (a phone's portrait screen, in pixels). */
    private static final int WIDTH = 1080, HEIGHT = 1920;

    final IGoogleMapDelegate delegate = MapsModule.proxy(IGoogleMapDelegate.class, this::answer);
    private final Context context;
    private View view;

    public volatile CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    /** Padding left, top, right, bottom, in pixels. */
    public final int[] padding = new int[4];
    public boolean myLocationEnabled;
    public int mapType = 1;
    /** The markers on the map, in the order they were added (removed ones leave). */
    public final List<StandInMarker> markers = Collections.synchronizedList(new ArrayList<>());
    /** Tile overlays, ground overlays, polylines, polygons and circles: the options each was added with. */
    public final List<Object> overlays = Collections.synchronizedList(new ArrayList<>());
    /** The listeners the app set, by the setter's name (setOnMapClickListener, ...). */
    public final Map<String, Object> listeners = Collections.synchronizedMap(new HashMap<>());

    private final IUiSettingsDelegate uiSettings = MapsModule.proxy(IUiSettingsDelegate.class, new Settings()::answer);

    StandInMap(Context context) {
        this.context = context;
    }

    View view() {
        if (view == null) view = MapsModule.view(context);
        return view;
    }

    /** The titles of the markers on the map that are visible. */
    public List<String> markerTitles() {
        List<String> titles = new ArrayList<>();
        for (StandInMarker marker : new ArrayList<>(markers)) if (marker.visible) titles.add(marker.title);
        return titles;
    }

    /** The visible marker titled [title], or null. */
    public StandInMarker marker(String title) {
        for (StandInMarker marker : new ArrayList<>(markers)) if (marker.visible && title.equals(marker.title)) return marker;
        return null;
    }

    /** A tap on the map at [position] (on no marker). */
    public void click(LatLng position) throws RemoteException {
        Object listener = listeners.get("setOnMapClickListener");
        if (listener != null) ((zzan) listener).zzb(position);
    }

    /** A long press on the map at [position]. */
    public void longClick(LatLng position) throws RemoteException {
        Object listener = listeners.get("setOnMapLongClickListener");
        if (listener != null) ((zzar) listener).zzb(position);
    }

    /** A tap on [marker]: the app's marker listener takes it; if it doesn't, the map centres on the marker. */
    public void clickMarker(StandInMarker marker) throws RemoteException {
        Object listener = listeners.get("setOnMarkerClickListener");
        // A phone also opens the marker's info window when the listener does not consume the tap.
        // This stub only centres the camera on the marker.
        if (listener == null || !((zzav) listener).zzb(marker.delegate)) {
            move(new CameraPosition(marker.position, camera.zoom, camera.tilt, camera.bearing));
        }
    }

    private Object answer(Method method, Object[] args) throws RemoteException {
        String name = method.getName();
        if (name.startsWith("setOn") && name.endsWith("Listener") || name.equals("setInfoWindowAdapter") || name.equals("setOnMapLoadedCallback")) {
            if (args[0] == null) listeners.remove(name); else listeners.put(name, args[0]);
            if (name.equals("setOnMapLoadedCallback") && args[0] != null) {
                // The stand-in has nothing to load: the map is loaded at once
                Object callback = args[0];
                post(() -> ((com.google.android.gms.maps.internal.zzap) callback).zzb());
            }
            return null;
        }
        switch (name) {
            case "getCameraPosition":
                return camera;
            case "moveCamera":
            // On a phone, animateCamera moves over time and reports many moves. Here the camera
            // jumps at once, and the move listener hears of it only once.
            case "animateCamera":
                move(apply((IObjectWrapper) args[0]));
                return null;
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback": {
                move(apply((IObjectWrapper) args[0]));
                zzd callback = (zzd) args[args.length - 1];
                // The callback is always told the move finished. Unlike a phone, where another
                // camera change can cancel an animation, this stub never calls its cancel side.
                if (callback != null) post(callback::zzb);
                return null;
            }
            case "getProjection":
                return MapsModule.proxy(IProjectionDelegate.class, new Projection(camera)::answer);
            case "getUiSettings":
                return uiSettings;
            case "setPadding":
                for (int i = 0; i < 4; i++) padding[i] = (Integer) args[i];
                return null;
            case "setMyLocationEnabled":
                myLocationEnabled = (Boolean) args[0];
                return null;
            case "isMyLocationEnabled":
                return myLocationEnabled;
            case "setMapType":
                mapType = (Integer) args[0];
                return null;
            case "getMapType":
                return mapType;
            case "getMaxZoomLevel":
                return 21f;
            case "getMinZoomLevel":
                return 2f;
            case "addMarker": {
                StandInMarker marker = new StandInMarker(this, (MarkerOptions) args[0]);
                markers.add(marker);
                return marker.delegate;
            }
            case "addTileOverlay":
            case "addGroundOverlay":
            case "addPolyline":
            case "addPolygon":
            case "addCircle": {
                Object options = args[0];
                overlays.add(options);
                return MapsModule.proxy(method.getReturnType(), (m, a) -> MapsModule.empty(m));
            }
            case "clear":
                markers.clear();
                overlays.clear();
                return null;
            case "useViewLifecycleWhenInFragment":
                return false;
            case "getMapAsync": {
                com.google.android.gms.maps.internal.zzat callback = (com.google.android.gms.maps.internal.zzat) args[0];
                post(() -> callback.zzb(delegate));
                return null;
            }
            default:
                return MapsModule.empty(method);
        }
    }

    /** The camera position after [update] (a camera update of MapsModule's factory). */
    private CameraPosition apply(IObjectWrapper update) {
        MapsModule.CameraChange change = (MapsModule.CameraChange) ObjectWrapper.unwrap(update);
        Object[] a = change.args;
        CameraPosition now = camera;
        switch (change.kind) {
            case "newCameraPosition":
                return (CameraPosition) a[0];
            case "newLatLng":
                return new CameraPosition((LatLng) a[0], now.zoom, now.tilt, now.bearing);
            case "newLatLngZoom":
                return new CameraPosition((LatLng) a[0], (Float) a[1], now.tilt, now.bearing);
            // The zoom cases are not clamped to the 2 to 21 range that getMin/MaxZoomLevel report.
            // A phone keeps the zoom within its limits.
            case "zoomTo":
                return new CameraPosition(now.target, (Float) a[0], now.tilt, now.bearing);
            case "zoomBy":
            // The focus point is ignored, so the target stays put. On a phone the focus keeps its
            // screen spot and the target shifts.
            case "zoomByWithFocus":
                return new CameraPosition(now.target, now.zoom + (Float) a[0], now.tilt, now.bearing);
            case "zoomIn":
                return new CameraPosition(now.target, now.zoom + 1, now.tilt, now.bearing);
            case "zoomOut":
                return new CameraPosition(now.target, now.zoom - 1, now.tilt, now.bearing);
            case "newLatLngBounds":
                // A phone throws if this update is applied before the map is laid out. This stub
                // falls back to the 1080 x 1920 size instead.
                return fit((LatLngBounds) a[0], width(), height(), (Integer) a[1]);
            case "newLatLngBoundsWithSize":
                return fit((LatLngBounds) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[3]);
            // On a phone, scrollBy pans the camera by the given pixels.
            default: // scrollBy: the stand-in keeps the camera where it is
                return now;
        }
    }

    /** The camera that shows [bounds] whole in a view of [width] x [height] pixels less [edge] on each side. */
    private CameraPosition fit(LatLngBounds bounds, int width, int height, int edge) {
        double dx = Math.max(Projection.x(bounds.northeast.longitude) - Projection.x(bounds.southwest.longitude), 1e-9);
        double dy = Math.max(Projection.y(bounds.southwest.latitude) - Projection.y(bounds.northeast.latitude), 1e-9);
        double w = Math.max(width - padding[0] - padding[2] - 2.0 * edge, 1), h = Math.max(height - padding[1] - padding[3] - 2.0 * edge, 1);
        double zoom = Math.min(Math.log(w / (dx * tile())) / Math.log(2), Math.log(h / (dy * tile())) / Math.log(2));
        return new CameraPosition(bounds.getCenter(), (float) Math.max(2, Math.min(21, zoom)), camera.tilt, camera.bearing);
    }

    /** The camera moves to [position]; as on a phone, its listeners hear of the move and, once it settled, of the rest. */
    private void move(CameraPosition position) throws RemoteException {
        camera = position;
        Object started = listeners.get("setOnCameraMoveStartedListener");
        if (started != null) ((zzv) started).zzb(3);
        Object moving = listeners.get("setOnCameraMoveListener");
        if (moving != null) ((zzt) moving).zzb();
        post(() -> {
            Object idle = listeners.get("setOnCameraIdleListener");
            if (idle != null) ((zzp) idle).zzb();
        });
    }

    interface Step {
        void run() throws RemoteException;
    }

    private static void post(Step step) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                step.run();
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    int width() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : WIDTH;
    }

    int height() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : HEIGHT;
    }

    /** The size of a map tile on the screen, in pixels (256 density-independent pixels). */
    double tile() {
        return 256 * context.getResources().getDisplayMetrics().density;
    }

    /** The map's projection for one camera position: Web Mercator, the camera target at the centre of the padded view. */
    private final class Projection {
        private final CameraPosition at;

        Projection(CameraPosition at) {
            this.at = at;
        }

        static double x(double longitude) {
            return (longitude + 180) / 360;
        }

        static double y(double latitude) {
            double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
            return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        }

        private double scale() {
            return tile() * Math.pow(2, at.zoom);
        }

        private double centreX() {
            return padding[0] + (width() - padding[0] - padding[2]) / 2.0;
        }

        private double centreY() {
            return padding[1] + (height() - padding[1] - padding[3]) / 2.0;
        }

        Point screen(LatLng position) {
            return new Point((int) Math.round(centreX() + (x(position.longitude) - x(at.target.longitude)) * scale()),
                    (int) Math.round(centreY() + (y(position.latitude) - y(at.target.latitude)) * scale()));
        }

        LatLng position(double px, double py) {
            double mx = x(at.target.longitude) + (px - centreX()) / scale();
            double my = y(at.target.latitude) + (py - centreY()) / scale();
            double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
            return new LatLng(latitude, mx * 360 - 180);
        }

        Object answer(Method method, Object[] args) {
            switch (method.getName()) {
                case "toScreenLocation":
                case "toScreenLocationWithAltitude":
                    return ObjectWrapper.wrap(screen((LatLng) args[0]));
                case "fromScreenLocation": {
                    Point point = (Point) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return position(point.x, point.y);
                }
                case "getVisibleRegion": {
                    LatLng nearLeft = position(0, height()), nearRight = position(width(), height());
                    LatLng farLeft = position(0, 0), farRight = position(width(), 0);
                    return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
                }
                default:
                    return MapsModule.empty(method);
            }
        }
    }

    /** The map's gesture and control settings: all on, as a map's are by default, and kept as set. */
    private static final class Settings {
        private final Map<String, Boolean> values = new HashMap<>();

        Object answer(Method method, Object[] args) {
            String name = method.getName();
            if (name.startsWith("set")) {
                values.put(name.substring(3), (Boolean) args[0]);
                return null;
            }
            return values.getOrDefault(name.substring(2), !name.equals("isZoomControlsEnabled"));
        }
    }

    /** Keeps [marker] from the list when the app removes it. */
    void removed(StandInMarker marker) {
        markers.remove(marker);
    }
}
