/*
 * Tracks one client's connection for the API manager. Binding results are handed to a
 * ConnectionFailureTask, which reads and updates the connectionSucceeded, scopes and
 * accountAccessor fields kept here.
 */
package gms.apiclient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zacs;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public final class ConnectionProgressListener implements BaseGmsClient.ConnectionProgressReportCallbacks, zacs {
    public final GoogleApiManager apiManager;
    public final Api.Client client;
    public final ApiKey apiKey;
    /**
     * Starts false and is set to true by ConnectionFailureTask when a binding result succeeds.
     */
    public boolean connectionSucceeded;
    public Set scopes;
    public IAccountAccessor accountAccessor;

    public ConnectionProgressListener(GoogleApiManager apiManager, Api.Client client, ApiKey apiKey) {
        this.apiManager = apiManager;
        this.accountAccessor = null;
        this.scopes = null;
        this.connectionSucceeded = false;
        this.client = client;
        this.apiKey = apiKey;
    }

    // handles the result on the manager's handler thread
    @Override
    public final void onReportServiceBinding(ConnectionResult result) {
        this.apiManager.zar.post(new ConnectionFailureTask(this, result));
    }

    /**
     * Forwards the result through zas to the manager registered under this listener's API key, and
     * drops it if no manager is registered. Unlike onReportServiceBinding, this runs on the
     * caller's thread instead of being posted.
     */
    public final void zae(ConnectionResult result) {
        zabq manager = (zabq) this.apiManager.zan.get(this.apiKey);
        if (manager != null) {
            manager.zas(result);
        }
    }
}
