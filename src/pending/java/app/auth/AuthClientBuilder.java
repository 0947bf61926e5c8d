/*
 * Api client builder called by the Play services Api framework to create the client: it casts the
 * supplied options to zbi and builds a zbh from the context, looper, client settings and both
 * connection listeners.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbi;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbh;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Options of any other non-null type make this cast throw ClassCastException.
        zbi options = (zbi) obj;
        return new zbh(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
