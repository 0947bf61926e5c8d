/*
 * Defers a lookup on a captured list until it is invoked. For classId 2 or 3 it returns the
 * classifier of the list's first element, read as a KType. For any other id it returns the list
 * size boxed as an Integer.
 */
package app.lambda;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

public final class ListSizeFunction implements Function0 {
    public final int classId;
    public final List list;

    public ListSizeFunction(List list, int classId) {
        this.classId = classId;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and 1 share the size result with the default branch, so any id outside 2 and 3,
        // negative ones included, yields the size.
        switch (this.classId) {
            case 0:
                return Integer.valueOf(this.list.size());
            case 1:
                return Integer.valueOf(this.list.size());
            case 2: {
                // reads the serializer cache field; the value itself is not used
                SerializerCache serializerCache = SerializersCacheKt.getSERIALIZERS_CACHE();
                // Requires a non-empty list whose element 0 is a KType. An empty list throws
                // IndexOutOfBoundsException, and any other element type throws ClassCastException.
                return ((KType) this.list.get(0)).getClassifier();
            }
            case 3: {
                SerializerCache serializerCache = SerializersCacheKt.getSERIALIZERS_CACHE();
                return ((KType) this.list.get(0)).getClassifier();
            }
            default:
                return Integer.valueOf(this.list.size());
        }
    }
}
