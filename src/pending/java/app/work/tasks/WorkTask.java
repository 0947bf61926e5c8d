/*
 * A Callable whose int type decides how its three untyped Object fields are cast and used. If the
 * type and the arguments are paired wrongly, call fails with ClassCastException.
 */
package app.work.tasks;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkTagDao;

import com.google.firebase.concurrent.DelegatingScheduledFuture.Completer;

import work.tasks.TaskExecutorHolder;
import work.tasks.TaskRunnable;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkTask implements Callable {

    public final int type;
    public final Object owner;
    public final Object payload;
    public final Object argument;

    public WorkTask(Object owner, Object payload, Object argument, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.argument = argument;
    }

    // Type 0 collects the tags of a work spec and loads the spec; any other type submits the callable to the holder's executor.
    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {

                Processor processor = (Processor) this.owner;
                WorkDatabase workDatabase = processor.mWorkDatabase;
                String workSpecId = (String) this.argument;
                // payload is an output list. Tags are appended to the caller's own ArrayList, and
                // any entries already in it stay.
                ArrayList tags = (ArrayList) this.payload;

                WorkTagDao workTagDao = workDatabase.workTagDao();

                tags.addAll(workTagDao.getTagsForWorkSpecId(workSpecId));
                // The tags are read before the spec, and both reads go through the Processor's
                // database.
                return workDatabase.workSpecDao().getWorkSpec(workSpecId);
            }
            default: {
                TaskExecutorHolder taskExecutorHolder = (TaskExecutorHolder) this.owner;
                Completer argument = (Completer) this.argument;
                Callable callable = (Callable) this.payload;
                // Does not run callable here. It returns whatever submit returns, with the
                // TaskRunnable pairing callable and its completer.
                return taskExecutorHolder.executor.submit(new TaskRunnable(0, callable, argument));
            }
        }
    }
}
