/*
 * Sign-in intent callback stub: gives its binder interface descriptor to zbq and keeps the task
 * completion source for the caller's pending task.
 */
package app.auth;

import com.google.android.gms.internal.auth_api.zbq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetSignInIntentCallback extends zbq {
    public final TaskCompletionSource completionSource;

    public GetSignInIntentCallback(TaskCompletionSource completionSource) {
        super("com.google.android.gms.auth.api.identity.internal.IGetSignInIntentCallback");
        this.completionSource = completionSource;
    }
}
