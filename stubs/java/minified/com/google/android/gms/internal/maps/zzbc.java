// Bridge: the R8-shortened static calls the project's code makes on com.google.android.gms.internal.maps.zzbc (the
// maps library's copy of Guava's Preconditions), in the shape R8 left them, handing on to the real members.
package minified.com.google.android.gms.internal.maps;

public final class zzbc {
    private zzbc() {
    }

    /** zzbc.zza(index, size, "index"): checkElementIndex with the constant description R8 dropped */
    public static int a(int p0, int p1) {
        // The description is fixed as "index"; callers can't pass their own.
        return com.google.android.gms.internal.maps.zzbc.zza(p0, p1, "index");
    }
}
