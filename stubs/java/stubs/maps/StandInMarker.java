// Stand-in for a marker of Google Play services' maps module (part of the stand-in in MapsModule): it draws nothing and
// keeps what the app gives it (position, title, snippet, icon, tag, visibility), answering play-services-maps'
// Marker with that state.
package stubs.maps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Method;

public final class StandInMarker {
    final zzaj delegate = MapsModule.proxy(zzaj.class, this::answer);
    private final StandInMap map;

    public volatile LatLng position;
    public volatile String title;
    public volatile String snippet;
    /** What the icon was made from (MapsModule.icon), or null for the default marker. */
    public volatile Object icon;
    public volatile Object tag;
    public volatile boolean visible;
    public volatile float alpha;
    public volatile float zIndex;

    StandInMarker(StandInMap map, MarkerOptions options) {
        this.map = map;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon() == null ? null : ObjectWrapper.unwrap(options.getIcon().zza());
        visible = options.isVisible();
        alpha = options.getAlpha();
        zIndex = options.getZIndex();
    }

    // The marker delegate's members, as play-services-maps' Marker calls them
    private Object answer(Method method, Object[] args) {
        switch (method.getName()) {
            case "zzd": return alpha;
            case "zzf": return zIndex;
            case "zzg": return System.identityHashCode(this);
            case "zzi": return ObjectWrapper.wrap(tag);
            case "zzj": return position;
            // These ids come from the identity hash, so two markers can share one. A phone's
            // marker ids are unique within the map.
            case "zzk": return "m" + System.identityHashCode(this);
            case "zzl": return snippet;
            case "zzm": return title;
            case "zzo": map.removed(this); return null;
            case "zzp": alpha = (Float) args[0]; return null;
            case "zzt": icon = ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null;
            case "zzw": position = (LatLng) args[0]; return null;
            case "zzy": snippet = (String) args[0]; return null;
            case "zzz": tag = ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null;
            case "zzA": title = (String) args[0]; return null;
            case "zzB": visible = (Boolean) args[0]; return null;
            case "zzC": zIndex = (Float) args[0]; return null;
            case "zzE": return args[0] == delegate;
            case "zzI": return visible;
            default: return MapsModule.empty(method);
        }
    }
}
