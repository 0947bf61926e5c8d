/*
 * Base for calls whose outcome completes a TaskCompletionSource. Subclasses implement doExecute,
 * and zaf runs it and turns any failure into a task exception, with Status failures wrapped in
 * ApiException. trySetException means only the first completion of the task takes effect; later
 * ones are ignored.
 */
package gms.apiclient;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zac;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall2 extends zac {
    public final TaskCompletionSource taskSource;

    public TaskApiCall2(int i, TaskCompletionSource taskCompletionSource) {
        super(i);
        this.taskSource = taskCompletionSource;
    }

    public abstract void doExecute(zabq manager) throws RemoteException;

    @Override
    public final void zad(Status status) {
        ApiException apiException = new ApiException(status);
        TaskCompletionSource source = this.taskSource;
        source.trySetException(apiException);
    }

    @Override
    public final void zae(Exception runtimeException) {
        this.taskSource.trySetException(runtimeException);
    }

    /**
     * A RemoteException is mapped to a Status through zai.zah and fails the task. A
     * DeadObjectException does the same and is also rethrown to the caller. A RuntimeException
     * fails the task unchanged.
     */
    @Override
    public final void zaf(zabq manager) throws DeadObjectException {
        try {
            doExecute(manager);
        } catch (DeadObjectException e) {
            zad(zai.zah(e));
            throw e;
        } catch (RemoteException e) {
            zad(zai.zah(e));
        } catch (RuntimeException e) {
            zae(e);
        }
    }
}
