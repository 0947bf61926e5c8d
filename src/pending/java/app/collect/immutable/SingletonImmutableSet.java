/*
 * A set that holds exactly one element. size is always 1, and contains and hashCode delegate to
 * the element. Both iterator methods return a new SingletonIterator, so each iteration starts
 * over.
 */
package app.collect.immutable;

import com.google.android.gms.internal.maps.zzbo;
import com.google.android.gms.internal.maps.zzbz;

import common.CollectionCapacity;

import java.util.Iterator;

public final class SingletonImmutableSet extends zzbo {
    /**
     * A null element would make contains, hashCode and toString throw NullPointerException.
     */
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override // com.google.android.gms.internal.maps.zzbo, com.google.android.gms.internal.maps.zzbk
    public final void c(Object[] objArr) {
        // Writes only slot 0, so the array needs at least one slot; the other slots are left
        // untouched.
        objArr[0] = this.element;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override // com.google.android.gms.internal.maps.zzbo, java.lang.Iterable
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return 1;
    }

    @Override // com.google.android.gms.internal.maps.zzbo
    public final zzbz g_3() {
        return new SingletonIterator(this.element);
    }

    @Override // com.google.android.gms.internal.maps.zzbo, java.util.Set, java.util.Collection
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the element between square brackets, for example [a].
        return CollectionCapacity.concat("[", this.element.toString(), "]");
    }
}
