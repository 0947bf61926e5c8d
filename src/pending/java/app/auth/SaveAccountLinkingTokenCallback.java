/*
 * Account-linking token save callback stub: passes its binder interface descriptor to zbs and
 * stores the task completion source for the caller's pending task.
 */
package app.auth;

import com.google.android.gms.internal.auth_api.zbs;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SaveAccountLinkingTokenCallback extends zbs {
    public final TaskCompletionSource completionSource;

    public SaveAccountLinkingTokenCallback(TaskCompletionSource completionSource) {
        super("com.google.android.gms.auth.api.identity.internal.ISaveAccountLinkingTokenCallback");
        this.completionSource = completionSource;
    }
}
