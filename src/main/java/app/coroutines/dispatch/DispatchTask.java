/*
 * Wraps a Runnable as a coroutine scheduler Task, keeping the submission time and a blocking flag
 * in the Task superclass. run executes the wrapped block, and toString describes the block's
 * class, hex address, submission time and blocking mode for debugging.
 */
package app.coroutines.dispatch;

import app.compose.lambdas.ToStringAppender;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TasksKt;

public final class DispatchTask extends Task {
    public final Runnable block;

    public DispatchTask(Runnable runnable, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.block = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Task[");
        Runnable runnable = this.block;
        builder.append(runnable.getClass().getSimpleName());
        builder.append('@');
        builder.append(DebugStringsKt.getHexAddress(runnable));
        builder.append(", ");
        builder.append(this.submissionTime);
        builder.append(", ");
        // The label comes from taskContext, read here as a boolean: true gives "Blocking" and
        // false gives "Non-blocking".
        boolean blocking = this.taskContext;
        String name = TasksKt.DEFAULT_SCHEDULER_NAME;
        return ToStringAppender.appendAndBuild(builder, blocking ? "Blocking" : "Non-blocking", ']');
    }
}
