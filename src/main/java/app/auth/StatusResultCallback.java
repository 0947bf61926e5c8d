/*
 * Adapts a binder status callback to a task: the Status the service reports completes the held
 * completion source, with a null result on success and an API exception otherwise.
 */
package app.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource completionSource;

    public StatusResultCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onResult(Status result) {
        TaskUtil.setResultOrApiException(result, null, this.completionSource);
    }
}
