/*
 * Password save callback stub: hands its binder interface descriptor to zbu and holds the task
 * completion source for the caller's pending task.
 */
package app.auth;

import com.google.android.gms.internal.auth_api.zbu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SavePasswordCallback extends zbu {
    public final TaskCompletionSource completionSource;

    public SavePasswordCallback(TaskCompletionSource completionSource) {
        super("com.google.android.gms.auth.api.identity.internal.ISavePasswordCallback");
        this.completionSource = completionSource;
    }
}
