/*
 * Values view over an ArrayMap: reads and removals go straight to the map, and iteration uses
 * ArrayMapIterator with kind 1. Adding throws, since a value alone has no key. Removing a value
 * drops its whole entry. remove takes out only the first matching entry, while removeAll and
 * retainAll scan every entry.
 */
package collection.arraymap;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapValues implements Collection {
    public final ArrayMap map;

    public ArrayMapValues(ArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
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
        // A negative index from the value search means no entry holds obj.
        return this.map.__restricted$indexOfValue(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection objects) {
        // Stops at the first value not found; an empty argument returns true.
        Iterator it = objects.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!contains(next)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        SimpleArrayMap simpleArrayMap = this.map;
        // Only the first matching entry is removed; for example, values [x, y, x] become [y, x]
        // after remove(x).
        int iA = simpleArrayMap.__restricted$indexOfValue(obj);
        if (iA < 0) {
            return false;
        }
        simpleArrayMap.removeAt(iA);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        SimpleArrayMap simpleArrayMap = this.map;
        int i = simpleArrayMap.size();
        boolean z = false;
        int i2 = 0;
        // After removeAt, the next entry slides into index i2, so both i2 and the limit i are
        // lowered to test that slot again; for example, removing {a} from [a, a, b] clears index 0
        // twice, then keeps b at index 0.
        while (i2 < i) {
            if (collection.contains(simpleArrayMap.valueAt(i2))) {
                simpleArrayMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        SimpleArrayMap simpleArrayMap = this.map;
        int i = simpleArrayMap.size();
        boolean z = false;
        int i2 = 0;
        while (i2 < i) {
            // Same forward scan as removeAll with the test inverted; for example, retaining {b} in
            // [a, b, c] removes a, keeps b, removes c, and returns true.
            if (!collection.contains(simpleArrayMap.valueAt(i2))) {
                simpleArrayMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        // True when at least one entry was removed.
        return z;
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
            objArr[i] = simpleArrayMap.valueAt(i);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        SimpleArrayMap simpleArrayMap = this.map;
        Object[] objArrCopyOf = objArr;
        // As in the key view, an array that is too small is replaced by one of the same component
        // type, and a larger array gets null right after the last value.
        if (objArr.length < simpleArrayMap.size()) {
            objArrCopyOf = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), simpleArrayMap.size());
        }
        for (int i = 0; i < simpleArrayMap.size(); i++) {
            objArrCopyOf[i] = simpleArrayMap.valueAt(i);
        }
        if (objArrCopyOf.length > simpleArrayMap.size()) {
            objArrCopyOf[simpleArrayMap.size()] = null;
        }
        return objArrCopyOf;
    }
}
