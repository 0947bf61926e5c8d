/*
 * Completes a TaskCompletionSource whenever zzb is called, by passing the Status, a result value
 * and that source to TaskUtil.setResultOrApiException. callbackType is fixed at construction and
 * only decides which result value is passed, so one instance handles every callback the same way.
 * The source comes from the caller and is never replaced, so the caller's task sees the outcome.
 */
package app.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class Fido2AppCallbackStub extends zzq {
    public final int callbackType;
    /**
     * Shared with the caller, who keeps the matching task.
     */
    public final TaskCompletionSource taskSource;

    public Fido2AppCallbackStub(int callbackType, TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
        this.callbackType = callbackType;
        this.taskSource = taskCompletionSource;
    }

    /**
     * Cases 0 and 1 have identical bodies, as do case 2 and default.
     */
    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        // callbackType only picks what goes to TaskUtil.a with the Status. Types 0 and 1 pass the
        // received PendingIntent. Type 2 and every other value pass a new zzi and ignore
        // pendingIntent.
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
