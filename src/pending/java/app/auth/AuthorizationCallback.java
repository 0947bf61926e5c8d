/*
 * Authorization callback stub: passes its binder interface descriptor to zbi and keeps the given
 * task completion source for completing the caller's task.
 */
package app.auth;

import com.google.android.gms.internal.auth_api.zbi;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthorizationCallback extends zbi {
    public final TaskCompletionSource completionSource;

    public AuthorizationCallback(TaskCompletionSource completionSource) {
        super("com.google.android.gms.auth.api.identity.internal.IAuthorizationCallback");
        this.completionSource = completionSource;
    }
}
