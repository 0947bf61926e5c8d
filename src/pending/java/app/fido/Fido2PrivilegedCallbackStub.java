/*
 * Completes a TaskCompletionSource from each zzb call by passing the Status, a result value and
 * that source to TaskUtil.setResultOrApiException. callbackType is set once in the constructor and
 * only chooses the result value. It never changes how the Status is handled. The mapping from
 * callbackType is kept apart from Fido2AppCallbackStub, so a change made here does not carry over
 * there.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Same shape as Fido2AppCallbackStub, but bound to the privileged descriptor string.
 */
public final class Fido2PrivilegedCallbackStub extends zzl {
    public final int callbackType;
    public final TaskCompletionSource taskSource;

    public Fido2PrivilegedCallbackStub(int callbackType, TaskCompletionSource taskCompletionSource) {
        // The descriptor passed to the superclass names the privileged callback interface, not the
        // regular one.
        super("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedCallbacks");
        this.callbackType = callbackType;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        // Types 0 and 1 forward pendingIntent. Type 2 and any unlisted type send a fresh zzi
        // instead, dropping the received intent.
        switch (this.callbackType) {
            case 0:
                TaskUtil.setResultOrApiException(status, pendingIntent, this.taskSource);
                return;
            case 1:
                TaskUtil.setResultOrApiException(status, pendingIntent, this.taskSource);
                return;
            case 2:
                TaskUtil.setResultOrApiException(status, new zzi(), this.taskSource);
                return;
            default:
                TaskUtil.setResultOrApiException(status, new zzi(), this.taskSource);
                return;
        }
    }
}
