/*
 * Api client builder called by the Play services Api framework to create the client: it casts the
 * supplied options to zbv, then constructs a zbar from the context, looper, client settings and
 * both connection listeners.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbv;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbar;

public final class CredentialsClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // A non-null options object of another type makes this cast throw ClassCastException.
        zbv options = (zbv) obj;
        return new zbar(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
