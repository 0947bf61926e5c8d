/*
 * Index-based iterator over an androidx ArrayMap or ArraySet, where kind picks what each position
 * yields: 0 gives map keys, 1 gives map values, and any other kind gives ArraySet values.
 * IndexBasedArrayIterator tracks the position and calls elementAt and removeAt. ArrayMapKeySet and
 * ArrayMapValues build it with kinds 0 and 1.
 */
package collection.arraymap;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import androidx.collection.IndexBasedArrayIterator;

public final class ArrayMapIterator extends IndexBasedArrayIterator {
    public final int kind;
    public final Object collection;

    public ArrayMapIterator(ArraySet set) {
        super(set.size());
        // The set constructor fixes kind at 2, which reaches the default branches.
        this.kind = 2;
        this.collection = set;
    }

    /**
     * The map constructor takes kind as given; any value other than 0 or 1 makes elementAt cast
     * the map to ArraySet and throw ClassCastException.
     */
    public ArrayMapIterator(ArrayMap map, int i) {
        super(map.size());
        this.kind = i;
        this.collection = map;
    }

    @Override
    public final Object elementAt(int i) {
        switch(this.kind) {
            case 0:
                return ((ArrayMap) this.collection).keyAt(i);
            case 1:
                return ((ArrayMap) this.collection).valueAt(i);
            default:
                return ((ArraySet) this.collection).valueAt(i);
        }
    }

    @Override
    public final void removeAt(int i) {
        switch(this.kind) {
            case 0:
                ((ArrayMap) this.collection).removeAt(i);
                return;
            case 1:
                ((ArrayMap) this.collection).removeAt(i);
                return;
            default:
                ((ArraySet) this.collection).removeAt(i);
                return;
        }
    }
}
