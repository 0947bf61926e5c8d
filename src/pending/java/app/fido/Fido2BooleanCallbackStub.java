/*
 * Completes a TaskCompletionSource from a FIDO2 boolean callback whose interface name it passes to
 * its base class. A boolean reply becomes the task result, and a Status reply fails the task with
 * an ApiException wrapping that status.
 */
package app.fido;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Fido2BooleanCallbackStub extends zzd {
    public final int callbackType;
    public final TaskCompletionSource taskSource;

    public Fido2BooleanCallbackStub(int callbackType, TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.fido.fido2.api.IBooleanCallback");
        this.callbackType = callbackType;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(boolean value) {
        // Both branches act the same, so callbackType does not change the outcome.
        switch (this.callbackType) {
            case 0:
                this.taskSource.setResult(Boolean.valueOf(value));
                return;
            default:
                this.taskSource.setResult(Boolean.valueOf(value));
                return;
        }
    }

    @Override
    public final void zzc(Status status) {
        switch (this.callbackType) {
            case 0:
                // trySetException does nothing if the task is already complete, whereas setResult
                // throws in that case.
                this.taskSource.trySetException(new ApiException(status));
                return;
            default:
                this.taskSource.trySetException(new ApiException(status));
                return;
        }
    }
}
