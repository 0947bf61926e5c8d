package app.startup

import android.os.Build

// Throws a NullPointerException on Android 14 (API 34) and newer.
internal val sdk34Guard: suspend () -> Unit = {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // Always throws on API 34 and newer; callers must expect failure there.
        throw null!!
    }
}
