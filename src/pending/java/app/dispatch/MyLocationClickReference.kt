/*
 * Exposes GoogleMap's my-location click listener setter as a callable two-argument reference: the
 * first argument is the map, the second the listener or null.
 */
package app.dispatch

import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.zzi
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

object MyLocationClickReference : FunctionReferenceImpl(
    2,
    GoogleMap::class.java,
    "setOnMyLocationClickListener",
    "setOnMyLocationClickListener(Lcom/google/android/gms/maps/GoogleMap\$OnMyLocationClickListener;)V",
    0
), Function2<GoogleMap, GoogleMap.OnMyLocationClickListener?, Unit> {

    override fun invoke(map: GoogleMap, listener: GoogleMap.OnMyLocationClickListener?) {
        val delegate = map.zza
        try {
            // A null listener is forwarded as null to clear it; any other is passed through zzi
            // together with the map, and RemoteException becomes RuntimeRemoteException.
            if (listener == null) {
                delegate.setOnMyLocationClickListener(null)
            } else {
                delegate.setOnMyLocationClickListener(zzi(map, listener))
            }
        } catch (remote: RemoteException) {
            throw RuntimeRemoteException(remote)
        }
    }
}
