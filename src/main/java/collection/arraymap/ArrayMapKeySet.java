/*
 * Key-set view over an ArrayMap: lookups and removals go to the map, so changes in either show in
 * the other, and iteration uses ArrayMapIterator with kind 0. Adding is refused, because a key
 * alone gives no value to store. equals and hashCode follow the Set contract, comparing by size
 * and membership and summing key hashes.
 */
package collection.arraymap;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Set backed by the given ArrayMap. clear, remove, removeAll and retainAll act on the map itself,
 * and size is the map's size().
 */
public final class ArrayMapKeySet implements Set {
    public final ArrayMap map;

    public ArrayMapKeySet(ArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        // Throws UnsupportedOperationException for every argument, so this view never grows the
        // map.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection objects) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection objects) {
        // Delegates to the map's containsAll, which tests each element as a key.
        return this.map.containsAll(objects);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            z = false;
            if (obj instanceof Set) {
                Set set = (Set) obj;
                ArrayMap arrayMap = this.map;
                try {
                    // Sizes are compared first so that a smaller set whose items are all keys is
                    // not counted as equal; for example, keys {a, b} against {a} pass containsAll,
                    // but the sizes 2 and 1 differ.
                    if (arrayMap.size() == set.size() && arrayMap.containsAll(set)) {
                        z = true;
                    }
                } catch (NullPointerException | ClassCastException unused) {
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        SimpleArrayMap simpleArrayMap = this.map;
        int iHashCode = 0;
        // Sums key hash codes, with null counting as 0, so equal sets hash alike whatever their
        // order; for example, keys with hashes 3 and 5 give 8.
        for (int i = simpleArrayMap.size() - 1; i >= 0; i--) {
            Object objH = simpleArrayMap.keyAt(i);
            iHashCode += objH == null ? 0 : objH.hashCode();
        }
        return iHashCode;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        SimpleArrayMap simpleArrayMap = this.map;
        int iE = simpleArrayMap.indexOfKey(obj);
        // A negative index means the key is absent, and the map is left unchanged.
        if (iE < 0) {
            return false;
        }
        simpleArrayMap.removeAt(iE);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        SimpleArrayMap simpleArrayMap = this.map;
        int i = simpleArrayMap.size();
        // Walks from the end so that removeAt, which shifts later entries down, never causes an
        // index to be skipped.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(simpleArrayMap.keyAt(i2))) {
                simpleArrayMap.removeAt(i2);
            }
        }
        // Reports a change by comparing sizes before and after; for example, 4 keys with 1 not
        // retained gives 4 != 3, which is true.
        return i != simpleArrayMap.size();
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Object[] toArray() {
        SimpleArrayMap simpleArrayMap = this.map;
        Object[] objArr = new Object[simpleArrayMap.size()];
        for (int i = 0; i < objArr.length; i++) {
            objArr[i] = simpleArrayMap.keyAt(i);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        SimpleArrayMap simpleArrayMap = this.map;
        Object[] objArrCopyOf = objArr;
        // An array that is too small is replaced by a new one of the same component type, sized to
        // the map.
        if (objArr.length < simpleArrayMap.size()) {
            objArrCopyOf = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), simpleArrayMap.size());
        }
        for (int i = 0; i < simpleArrayMap.size(); i++) {
            objArrCopyOf[i] = simpleArrayMap.keyAt(i);
        }
        // If the array has room left, the slot right after the last key is set to null; for
        // example, a length-5 array holding 3 keys gets null at index 3.
        if (objArrCopyOf.length > simpleArrayMap.size()) {
            objArrCopyOf[simpleArrayMap.size()] = null;
        }
        return objArrCopyOf;
    }
}
