/*
 * Thread-local whose initial value depends on kind: 0 gives Boolean.FALSE, 1 gives 0L, and any
 * other kind gives each thread its own new zzfm with zzb set to 0.
 */
package gms.apiclient;

import com.google.android.gms.internal.fido.zzfm;

public final class TypedThreadLocal extends ThreadLocal {
    public final int kind;

    public TypedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return 0L;
            default:
                zzfm holder = new zzfm();
                holder.zzb = 0;
                return holder;
        }
    }
}
