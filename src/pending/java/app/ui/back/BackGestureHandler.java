/*
 * Holds one back gesture's event channel and the job started to consume it. The constructor
 * creates the channel first, then starts a task given the callback, the back action and this
 * handler, so the task can reach the channel. cancel tears both down.
 */
package app.ui.back;

import coroutine.LaunchedJob;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

import minified.kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import minified.kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.internal.ContextScope;

public final class BackGestureHandler {
    /**
     * True when the handler was created by handleOnBackStarted. BackPressCallback reads and resets
     * it.
     */
    public boolean committed;
    public final BufferedChannel gestureChannel;
    public final LaunchedJob scopeJob;

    public BackGestureHandler(ContextScope contextScope, boolean committed, Function2 backAction, BackPressCallback backPressCallback) {
        this.committed = committed;
        this.gestureChannel = ChannelKt.a(-2, 4, BufferOverflow.SUSPEND);
        this.scopeJob = BuildersKt.c(contextScope, null, null, new AngleScaleCallTask(backPressCallback, backAction, this, null), 3);
    }

    public final void cancel() {
        String message = "onBack cancelled";
        CancellationException e = new CancellationException(message);
        // Cancelling the channel with this exception ends pending sends and receives and discards
        // buffered events. The job is then handed null through i.
        this.gestureChannel.cancel(e);
        this.scopeJob.i(null);
    }
}
