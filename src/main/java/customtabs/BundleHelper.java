package customtabs;

import android.os.Bundle;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helper for accessing features in {@link Bundle}.
 */
public abstract class BundleHelper {

    /**
     * Returns the parcelable stored in the bundle under the given key, typed as the given class.
     *
     * @param in the Bundle to extract the parcelable from.
     * @param key the name of the desired item.
     * @param clazz the type of the item to return.
     * @param <T> the type of the value to be returned.
     */
    @DoNotInline
    public static <T> T getParcelableCompat(@NonNull Bundle in, @Nullable String key,
            @NonNull Class<T> clazz) {
        return in.getParcelable(key, clazz);
    }
}
