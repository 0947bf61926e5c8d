/*
 * Base for Glide model-loader factories that keeps an owner and a type object, filled by one of
 * two constructors. The Context/Class constructor feeds build(), which joins File and Uri loaders
 * for the same data class into a QMediaStoreUriLoader. The GoogleMap constructor instead stores a
 * HashMap as the type and schedules the subclass's reset() on the main thread.
 */
package app.tasks;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;
import com.google.android.gms.maps.GoogleMap;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public abstract class ModelLoaderFactoryBase implements ModelLoaderFactory {
    public final Object owner;
    public final Serializable type;

    public ModelLoaderFactoryBase(GoogleMap gmap) {
        this.owner = gmap;
        new HashMap<>();
        this.type = new HashMap<>();
        // The kind-0 runner calls reset() from a later main-looper message, so it runs after this
        // constructor and any subclass constructor have finished.
        new Handler(Looper.getMainLooper()).post(new ViewActionRunner(this, 0));
    }

    public ModelLoaderFactoryBase(Context context, Class cls) {
        this.owner = context;
        this.type = cls;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        // Requires the Context/Class constructor; an object built with the map constructor fails
        // these casts with ClassCastException.
        Context context = (Context) this.owner;
        Class cls = (Class) this.type;
        return new QMediaStoreUriLoader(context, multiModelLoaderFactory.build(File.class, cls), multiModelLoaderFactory.build(Uri.class, cls), cls);
    }

    public abstract void reset();
}
