/*
 * Iterates over exactly one element: hasNext is true until next has returned the element once, and
 * after that next throws NoSuchElementException.
 */
package app.collect.immutable;

import com.google.android.gms.internal.maps.zzbz;

import java.util.NoSuchElementException;

public final class SingletonIterator extends zzbz {
    public final Object element;
    /**
     * Set by the first next call and never cleared, so the iterator cannot be reset.
     */
    public boolean consumed = false;

    public SingletonIterator(Object element) {
        this.element = element;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.element;
        }
        throw new NoSuchElementException();
    }
}
