/*
 * Startup action that picks a reminders task from the current mode and passes it with the captured
 * scope to BuildersKt.c, then calls StartupActivity.retryUntilReady. Mode 0 selects
 * RemindersCheckTask, mode 1 selects RemindersRescheduleTask, and any other mode selects no task.
 * The mode is read when invoked, not when built, so a change made before the call decides which
 * task is used.
 */
package startup.compose;

import ui.startup.RemindersCheckTask;
import ui.startup.RemindersRescheduleTask;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.prinelio.core.ui.startup.StartupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import minified.kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class StartupInitLambda implements Function0 {
    public final CoroutineScope scope;
    public final MutableIntState modeState;
    public final Context context;
    public final int count;
    public final StartupActivity activity;
    public final MutableState state;
    public final Function0 callback;

    public StartupInitLambda(CoroutineScope contextScope, MutableIntState mutableIntState, Context context, int i, StartupActivity startupActivity, MutableState mutableState, Function0 function0) {
        this.scope = contextScope;
        this.modeState = mutableIntState;
        this.context = context;
        this.count = i;
        this.activity = startupActivity;
        this.state = mutableState;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = StartupActivity.DEFAULT_STATE;
        MutableIntState mutableIntState = this.modeState;
        // Read on every invoke. For example, a mode set to 1 after construction still selects the
        // reschedule task.
        int intValue = mutableIntState.getIntValue();
        CoroutineScope contextScope = this.scope;
        Context context = this.context;
        if (intValue == 0) {
            BuildersKt.c(contextScope, null, null, new RemindersCheckTask(context), 3);
        } else if (intValue == 1) {
            BuildersKt.c(contextScope, null, null, new RemindersRescheduleTask(context), 3);
        }
        // Reached for every mode, including those that start no task, and receives the same mode
        // state object that was just read.
        StartupActivity.retryUntilReady(this.count, this.activity, mutableIntState, this.state, this.callback);
        return Unit.INSTANCE;
    }
}
