/*
 * Factory that returns a new mutable int state holding the captured initial value on each call.
 */
package startup.compose;

import androidx.compose.runtime.SnapshotIntStateKt;

import com.prinelio.core.ui.startup.StartupActivity;

import kotlin.jvm.functions.Function0;

public final class SnapshotIntStateLambda implements Function0 {
    public final int initialValue;

    public SnapshotIntStateLambda(int i) {
        this.initialValue = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = StartupActivity.DEFAULT_STATE;
        // Each invoke creates a separate state object, so callers must keep the result to keep its
        // value.
        return SnapshotIntStateKt.mutableIntStateOf(this.initialValue);
    }
}
