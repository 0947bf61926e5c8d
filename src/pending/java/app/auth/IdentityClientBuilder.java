/*
 * Api client builder called by the Play services Api framework to create the client: it casts the
 * supplied options to zbc and passes them, with the context, looper, client settings and both
 * connection listeners, to a new zbg.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbc;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbg;

public final class IdentityClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // A non-null options object of another type makes this cast throw ClassCastException.
        zbc options = (zbc) obj;
        return new zbg(context, looper, options, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
