/*
 * Sign-in start callback stub: hands its binder interface descriptor to zbl and holds the task
 * completion source for the caller's pending task.
 */
package app.auth;

import com.google.android.gms.internal.auth_api.zbl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BeginSignInCallback extends zbl {
    public final TaskCompletionSource completionSource;

    public BeginSignInCallback(TaskCompletionSource completionSource) {
        super("com.google.android.gms.auth.api.identity.internal.IBeginSignInCallback");
        this.completionSource = completionSource;
    }
}
