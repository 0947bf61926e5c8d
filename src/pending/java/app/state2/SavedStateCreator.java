/*
 * Parcelable creator that rebuilds ExtendableSavedState from a parcel. It forwards the class
 * loader when one is supplied and null otherwise, and newArray returns a typed array of nulls of
 * the requested size.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new ExtendableSavedState(parcel, classLoader, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ExtendableSavedState(parcel, null, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExtendableSavedState[size];
    }
}
