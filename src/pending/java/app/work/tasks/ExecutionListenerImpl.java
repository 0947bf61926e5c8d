/*
 * Reacts to a finished work run by handing a NavTaskRunnable to a SerialExecutor instead of doing
 * the work on the calling thread. The runnable is built from the scheduler list, the configuration
 * and the work database.
 */
package app.work.tasks;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import indoor.nav.NavTaskRunnable;

import java.util.List;

public final class ExecutionListenerImpl implements ExecutionListener {

    public final SerialExecutor serialExecutor;
    public final List schedulers;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;

    public ExecutionListenerImpl(SerialExecutor serialExecutor, List schedulers, Configuration configuration, WorkDatabase workDatabase) {
        this.serialExecutor = serialExecutor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean z) {

        String tag;
        tag = Schedulers.TAG;

        WorkDatabase workDatabase = this.workDatabase;
        List list = this.schedulers;
        Configuration configuration = this.configuration;

        NavTaskRunnable runnable;

        // Type 1 and the captured arguments are fixed at the moment onExecuted runs. The boolean
        // outcome is not passed on, so the runnable is built the same way whether the run
        // succeeded or failed.
        runnable = new NavTaskRunnable(1, list, workGenerationalId, configuration, workDatabase);
        // onExecuted returns right after queuing the runnable, before it runs.
        this.serialExecutor.execute(runnable);
    }
}
