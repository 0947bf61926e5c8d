/*
 * Runnable that carries a service-binding result for one ConnectionProgressListener. It looks up
 * the manager registered for the listener's API key and does nothing if there is none. Otherwise
 * it reports a failure to that manager, or on success marks the listener connected and asks the
 * client for its remote service.
 */
package gms.apiclient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public final class ConnectionFailureTask implements Runnable {
    public final ConnectionProgressListener listener;
    public final ConnectionResult result;

    public ConnectionFailureTask(ConnectionProgressListener listener, ConnectionResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConnectionProgressListener ll = this.listener;
        zabq manager = (zabq) ll.apiManager.zan.get(ll.apiKey);
        if (manager != null) {
            ConnectionResult result = this.result;
            if (!result.isSuccess()) {
                manager.zar(result, null);
                return;
            }
            ll.connectionSucceeded = true;
            Api.Client client = ll.client;
            // Sign-in clients fetch the service only once an account accessor has been stored on
            // the listener, and they pass the listener's scopes; otherwise nothing more happens
            // here.
            if (client.requiresSignIn()) {
                if (ll.connectionSucceeded) {
                    IAccountAccessor iAccountAccessor = ll.accountAccessor;
                    if (iAccountAccessor != null) {
                        client.getRemoteService(iAccountAccessor, ll.scopes);
                    }
                }
                return;
            }
            // Clients without sign-in fetch the service with no accessor. A SecurityException
            // disconnects the client and reports a new ConnectionResult(10) to the manager.
            try {
                client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
            } catch (SecurityException e) {
                LogInstrumentation.e("GoogleApiManager", "Failed to get service from broker. ", e);
                client.disconnect("Failed to get service from broker.");
                manager.zar(new ConnectionResult(10), null);
            }
        }
    }
}
