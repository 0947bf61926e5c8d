/*
 * Holds a TaskCompletionSource and passes the FIDO2 credential-list callback interface name to its
 * base class; no method here completes the task.
 */
package app.fido;

import com.google.android.gms.internal.fido.zzf;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Fido2CredentialListCallbackStub extends zzf {
    public final TaskCompletionSource taskSource;

    public Fido2CredentialListCallbackStub(TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.fido.fido2.api.ICredentialListCallback");
        this.taskSource = taskCompletionSource;
    }
}
