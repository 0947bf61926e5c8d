/*
 * Wraps GoogleMap's indoor-state listener setter as a two-argument function reference, taking the
 * map and a nullable listener, so the setter can be stored and called like any Kotlin function.
 */
package app.dispatch

import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.zzk
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

object IndoorStateChangeReference : FunctionReferenceImpl(
    2,
    GoogleMap::class.java,
    "setOnIndoorStateChangeListener",
    "setOnIndoorStateChangeListener(Lcom/google/android/gms/maps/GoogleMap\$OnIndoorStateChangeListener;)V",
    0
), Function2<GoogleMap, GoogleMap.OnIndoorStateChangeListener?, Unit> {

    override fun invoke(map: GoogleMap, listener: GoogleMap.OnIndoorStateChangeListener?) {
        val delegate = map.zza
        try {
            // Null clears the delegate's registration; a non-null listener is first passed to zzk
            // together with the map, and RemoteException escapes as the unchecked
            // RuntimeRemoteException.
            if (listener == null) {
                delegate.setOnIndoorStateChangeListener(null)
            } else {
                delegate.setOnIndoorStateChangeListener(zzk(map, listener))
            }
        } catch (remote: RemoteException) {
            throw RuntimeRemoteException(remote)
        }
    }
}
