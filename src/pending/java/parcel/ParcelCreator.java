/*
 * Rebuilds one of eight Parcelable kinds from a Parcel, choosing the kind by the int fixed at
 * construction. createFromParcel and newArray use the same index mapping, so one instance always
 * reads and allocates the same element type. Indices 0 to 6 each pick a specific class, and every
 * other value, including negatives, falls to the sparse int array case. The two sparse-array cases
 * read a count, then a key array, then a value array, so the writer must emit them in that order.
 */
package parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement;
import com.google.android.gms.fido.fido2.api.common.zzbc;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both methods and stays fixed for the life of the creator.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i;
        switch (this.type) {
            case 0:
                return new ParcelImpl(parcel);
            case 1:
                return new ResultReceiver(parcel);
            case 2:
                IBinder readStrongBinder = parcel.readStrongBinder();
                return new zzd(readStrongBinder);
            case 3:
                return new BinderWrapper(parcel, null);
            case 4:
                String readString = parcel.readString();
                try {
                    return UserVerificationRequirement.fromString(readString);
                } catch (zzbc e) {
                    throw new RuntimeException(e);
                }
            case 5:
                return ErrorCode.toErrorCode(parcel.readInt());
            case 6:
                // Both arrays are sized to this count before reading, and a negative count makes
                // the allocation throw NegativeArraySizeException. Example: count 2, keys [3, 7]
                // and values [true, false] give 3→true and 7→false. A repeated key keeps the later
                // value.
                int booleanCount = parcel.readInt();
                SparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(booleanCount);
                int[] booleanKeys = new int[booleanCount];
                boolean[] booleanValues = new boolean[booleanCount];
                parcel.readIntArray(booleanKeys);
                parcel.readBooleanArray(booleanValues);
                for (i = 0; i < booleanCount; i++) {
                    parcelableSparseBooleanArray.put(booleanKeys[i], booleanValues[i]);
                }
                return parcelableSparseBooleanArray;
            default:
                // Same layout as case 6 but with int values, reached by type 7 or by any index
                // outside 0 to 6.
                int intCount = parcel.readInt();
                SparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(intCount);
                int[] intKeys = new int[intCount];
                int[] intValues = new int[intCount];
                parcel.readIntArray(intKeys);
                parcel.readIntArray(intValues);
                for (i = 0; i < intCount; i++) {
                    parcelableSparseIntArray.put(intKeys[i], intValues[i]);
                }
                return parcelableSparseIntArray;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ParcelImpl[i];
            case 1:
                return new ResultReceiver[i];
            case 2:
                return new zzd[i];
            case 3:
                return new BinderWrapper[i];
            case 4:
                return new UserVerificationRequirement[i];
            case 5:
                return new ErrorCode[i];
            case 6:
                return new ParcelableSparseBooleanArray[i];
            default:
                return new ParcelableSparseIntArray[i];
        }
    }
}
