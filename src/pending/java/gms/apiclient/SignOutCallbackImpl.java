package gms.apiclient;

import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Holds the manager whose client gets disconnected on sign-out.
 */
public final class SignOutCallbackImpl implements BaseGmsClient.SignOutCallbacks {
    public final zabq manager;

    public SignOutCallbackImpl(zabq manager) {
        this.manager = manager;
    }
}
