/*
 * Sign-out callback bound to one zabq. On completion it queues a SignOutDisconnectTask on that
 * manager's zaa handler instead of acting inline.
 */
package gms.apiclient;

import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class SignOutCallbackImpl implements BaseGmsClient.SignOutCallbacks {
    public final zabq manager;

    public SignOutCallbackImpl(zabq manager) {
        this.manager = manager;
    }

    @Override
    public final void onSignOutComplete() {
        // Posted to the manager's handler, which disconnects the client there.
        this.manager.zaa.zar.post(new SignOutDisconnectTask(this));
    }
}
