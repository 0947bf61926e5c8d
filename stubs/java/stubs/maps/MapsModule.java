// Stand-in for Google Play services' maps module (on a phone, Play services renders the Google maps of
// play-services-maps' SupportMapFragment and MapView). It draws nothing: its maps (StandInMap) keep what the app gives
// them and answer with that state. Only the members that the app and maps-utils call are answered; the others give
// their type's empty value. The host makes it present (install) where a phone has Play services installed.
package stubs.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzf;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The maps module: its creator hands out map fragments' and views' delegates, camera updates and icons. */
public final class MapsModule {
    /** The maps made so far, newest last. */
    public static final List<StandInMap> maps = Collections.synchronizedList(new ArrayList<>());

    private MapsModule() {
    }

    /**
     * Makes the module present, as Play services is on a phone: play-services-maps asks its loader
     * (com.google.android.gms.maps.internal.zzcc) for the module's creator, which the loader keeps once found.
     */
    public static void install() {
        try {
            Field creator = Class.forName("com.google.android.gms.maps.internal.zzcc").getDeclaredField("zzc");
            creator.setAccessible(true);
            creator.set(null, proxy(zzf.class, MapsModule::creator));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        maps.clear();
    }

    /** The newest map, or null before any map is made. */
    public static StandInMap latest() {
        synchronized (maps) {
            return maps.isEmpty() ? null : maps.get(maps.size() - 1);
        }
    }

    private static Object creator(Method method, Object[] args) {
        switch (method.getName()) {
            case "zzd": // the renderer: 1, the legacy one (2 would ask to load a native renderer)
                return 1;
            case "zze":
                // Each camera update only wraps a CameraChange recording the call, where Play
                // services returns a camera update of its own.
                return proxy(ICameraUpdateFactoryDelegate.class, (m, a) -> ObjectWrapper.wrap(new CameraChange(m.getName(), a)));
            case "zzf": // a SupportMapFragment's delegate
                return proxy(IMapFragmentDelegate.class, new Owner()::delegate);
            case "zzg": // a MapView's delegate, with its context
                Owner owner = new Owner();
                owner.context = (Context) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                return proxy(IMapViewDelegate.class, owner::delegate);
            case "zzj": // BitmapDescriptorFactory's delegate: an icon is kept as what described it
                return proxy(com.google.android.gms.internal.maps.zzk.class, (m, a) -> ObjectWrapper.wrap(icon(m.getName(), a)));
            default:
                return null;
        }
    }

    /** What an icon was made from: the bitmap, or the name of the factory method with its argument. */
    private static Object icon(String name, Object[] args) {
        if (args != null && args.length == 1 && args[0] instanceof Bitmap) return args[0];
        return args == null || args.length == 0 ? name : name + ":" + args[0];
    }

    /** A map fragment's or map view's delegate: it makes one map, which it hands to every getMapAsync callback. */
    private static final class Owner {
        Context context;
        StandInMap map;

        StandInMap map() {
            if (map == null) {
                map = new StandInMap(context);
                maps.add(map);
            }
            return map;
        }

        Object delegate(Method method, Object[] args) {
            switch (method.getName()) {
                case "onInflate":
                    context = (Context) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return null;
                case "onCreateView": { // (inflater, container, state): the map's view, which draws nothing
                    LayoutInflater inflater = (LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    context = inflater.getContext();
                    return ObjectWrapper.wrap(map().view());
                }
                case "getView":
                    return ObjectWrapper.wrap(map().view());
                case "getMap":
                    return map().delegate;
                case "isReady":
                    return true;
                case "getMapAsync": {
                    zzat callback = (zzat) args[0];
                    // As on a phone, the map comes to the callback on the main thread once it is ready
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            callback.zzb(map().delegate);
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                }
                default:
                    return empty(method);
            }
        }
    }

    /** A camera update as the factory was asked for it: the factory method's name and its arguments. */
    static final class CameraChange {
        final String kind;
        final Object[] args;

        CameraChange(String kind, Object[] args) {
            this.kind = kind;
            this.args = args == null ? new Object[0] : args;
        }
    }

    interface Answer {
        Object answer(Method method, Object[] args) throws Throwable;
    }

    /** An implementation of the delegate interface [type] whose calls [answer] answers; Object's own calls by identity. */
    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, Answer answer) {
        InvocationHandler handler = (self, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == Object.class) return self == args[0];
                    break;
                case "hashCode":
                    if (method.getParameterCount() == 0) return System.identityHashCode(self);
                    break;
                case "toString":
                    if (method.getParameterCount() == 0) return type.getSimpleName() + " stand-in";
                    break;
                case "asBinder":
                    // asBinder always gives null here, whereas a delegate from Play services
                    // returns its binder.
                    return null;
                default:
                    break;
            }
            return answer.answer(method, args);
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /** The empty value of the method's return type (false, 0 or null). */
    static Object empty(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        return null;
    }

    static FrameLayout view(Context context) {
        return new FrameLayout(context);
    }
}
