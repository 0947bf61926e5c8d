/*
 * Disconnects the manager's client with a reason built from the client's class name, e.g.
 * "a.b.Client disconnecting because it was signed out."
 */
package gms.apiclient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zabq;

public final class SignOutDisconnectTask implements Runnable {
    public final SignOutCallbackImpl owner;

    public SignOutDisconnectTask(SignOutCallbackImpl owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zabq manager = this.owner.manager;
        Api.Client client = manager.zac;
        client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
