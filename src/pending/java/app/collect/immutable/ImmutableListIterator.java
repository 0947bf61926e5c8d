/*
 * A two-way list iterator over a fixed list, starting at a cursor position chosen by the caller.
 * The size is read once in the constructor, so hasNext compares against that snapshot. next
 * returns the element at the cursor and then moves forward, while previous moves back and then
 * returns the element. This matches ListIterator's model, where the cursor sits between elements.
 */
package app.collect.immutable;

import com.google.android.gms.internal.maps.zzbc;
import com.google.android.gms.internal.maps.zzbk;
import com.google.android.gms.internal.maps.zzca;

import java.util.NoSuchElementException;

public final class ImmutableListIterator extends zzca {
    public int cursor;
    public final int endIndex;
    public final zzbk list;

    public ImmutableListIterator(zzbk list, int index) {
        int size = list.size();
        // index may equal size, which gives an iterator that starts at the end: for size 3, index
        // 3 makes hasNext false, and previous then returns the element at 2.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(zzbc.zzd(index, size, "index"));
        }
        this.endIndex = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.cursor < this.endIndex;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            return elementAt(this.cursor++);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--this.cursor);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 at the start of the list, as ListIterator requires.
        return this.cursor - 1;
    }
}
