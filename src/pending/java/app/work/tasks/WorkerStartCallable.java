/*
 * Runs one of two checks on a WorkerWrapper's work spec, chosen by type. Type 0 reads the spec and
 * answers whether execution should be held back. Any other type moves the stored state from
 * ENQUEUED to RUNNING through the WorkSpecDao and reports whether that happened.
 */
package app.work.tasks;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.WorkerWrapperKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.concurrent.Callable;

public final class WorkerStartCallable implements Callable<Boolean> {

    public final int type;
    public final WorkerWrapper workerWrapper;

    public WorkerStartCallable(WorkerWrapper workerWrapper, int type) {
        this.type = type;
        this.workerWrapper = workerWrapper;
    }

    @Override
    public final Boolean call() {
        switch (this.type) {
            case 0: {
                WorkerWrapper workerWrapper = this.workerWrapper;
                WorkSpec workSpec = workerWrapper.getWorkSpec();
                WorkInfo.State state = workSpec.state;
                WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
                String name = workSpec.workerClassName;
                // true means do not run now. It stays true only if the state is not ENQUEUED or
                // the scheduled time has not yet arrived.
                boolean result = true;
                if (state != enqueued) {
                    String tag = WorkerWrapperKt.TAG;
                    Logger.get().debug(tag, name + " is not in ENQUEUED state. Nothing more to do");
                } else {
                    // Inside this branch the state already equals ENQUEUED, so the test reduces to
                    // periodic work or a spec with at least one earlier attempt. For example,
                    // one-time work with runAttemptCount 0 takes the else branch and returns
                    // false.
                    if (workSpec.isPeriodic() || (workSpec.state == enqueued && workSpec.runAttemptCount > 0)) {
                        workerWrapper.clock.getClass();
                        // Uses wall-clock time, so changing the device clock moves the cutoff.
                        // Example: if workSpec.calculateNextRunTime() is 1000 ms after now, the result stays true for
                        // that second.
                        if (System.currentTimeMillis() >= workSpec.calculateNextRunTime()) {
                            result = false;
                        } else {
                            String tag = WorkerWrapperKt.TAG;
                            Logger.get().debug(tag, "Delaying execution for " + name + " because it is being executed before schedule.");
                        }
                    } else {
                        result = false;
                    }
                }
                return Boolean.valueOf(result);
            }
            // Reads the state fresh from the DAO rather than from the WorkSpec object used by type
            // 0.
            default: {
                WorkerWrapper wrapper = this.workerWrapper;
                WorkSpecDao workSpecDao = wrapper.workSpecDao;
                String workId = wrapper.workSpecId;
                WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
                WorkInfo.State currentState = workSpecDao.getState(workId);
                WorkInfo.State running = WorkInfo.State.RUNNING;
                boolean started = false;
                // Only ENQUEUED moves on. RUNNING, SUCCEEDED or any other state leaves the spec
                // untouched and returns false.
                if (currentState == enqueued) {
                    workSpecDao.setState(running, workId);
                    workSpecDao.incrementWorkSpecRunAttemptCount(workId);
                    // Writes -256 as the stop reason after the state change and the attempt-count
                    // increment, so an attempt count of 2 becomes 3 in the same pass.
                    workSpecDao.setStopReason(workId, -256);
                    started = true;
                }
                return Boolean.valueOf(started);
            }
        }
    }
}
