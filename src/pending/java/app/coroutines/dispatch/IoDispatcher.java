package app.coroutines.dispatch;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * Single shared instance; every dispatch goes to DefaultScheduler.
 */
public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void V(CoroutineContext coroutineContext, Runnable runnable) {
        // Differs from the other dispatch override only in its last argument.
        DefaultScheduler.c.b.b(runnable, true, false);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void X(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultScheduler.c.b.b(runnable, true, true);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final CoroutineDispatcher a0(int parallelism) {
        // Called before the comparison, even when this dispatcher is returned unchanged.
        LimitedDispatcherKt.a(parallelism);
        // Already wide enough: no need to wrap in a limited view
        if (parallelism >= TasksKt.d) {
            return this;
        }
        // Narrower requests get a limited view.
        return super.a0(parallelism);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final String toString() {
        // Fixed name, the same for every caller.
        return "Dispatchers.IO";
    }
}
