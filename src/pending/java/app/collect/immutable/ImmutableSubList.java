/*
 * A read-only window of length elements into a parent list, starting at offset. get shifts the
 * index by offset. Nested subList calls are re-based onto the parent instead of wrapping this
 * view, and zze returns the parent's array unchanged.
 */
package app.collect.immutable;

import com.google.android.gms.internal.maps.zzbc;
import com.google.android.gms.internal.maps.zzbk;

public final class ImmutableSubList extends zzbk {
    public final transient int length;
    public final transient int offset;
    public final zzbk parentList;

    public ImmutableSubList(zzbk parentList, int offset, int length) {
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override // com.google.android.gms.internal.maps.zzbk
    public final int zzb() {
        // Adds the parent's zzc value, the offset and the length: with 2, 3 and 4 this gives 9,
        // which is this view's zzc value plus its length.
        return this.parentList.zzc() + this.offset + this.length;
    }

    @Override // com.google.android.gms.internal.maps.zzbk
    public final int zzc() {
        return this.parentList.zzc() + this.offset;
    }

    @Override // java.util.List
    public final Object get(int i) {
        minified.com.google.android.gms.internal.maps.zzbc.a(i, this.length);
        return this.parentList.get(i + this.offset);
    }

    @Override // com.google.android.gms.internal.maps.zzbk
    public final Object[] zze() {
        return this.parentList.zze();
    }

    @Override // java.util.List
    public final zzbk subList(int i, int i2) {
        // The bounds are checked against this view's length before being shifted; with offset 5,
        // subList(1, 3) asks the parent for 6 to 8.
        zzbc.zzc(i, i2, this.length);
        zzbk parent = this.parentList;
        int offset = this.offset;
        return parent.subList(i + offset, i2 + offset);
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.length;
    }
}
