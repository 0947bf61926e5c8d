/*
 * Function0 callback over a shared MutableFloatState: code 0 advances the value and returns Unit,
 * and any other code returns the current value boxed as a Float instead of Unit.
 */
package app.catalog.callbacks;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FloatStateAction implements Function0 {
    public final int action;
    public final MutableFloatState progress;

    public FloatStateAction(MutableFloatState mutableFloatState, int i) {
        this.action = i;
        this.progress = mutableFloatState;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Example: 0.5 becomes 0.6, and a value at or above 1.0, such as 1.0 itself,
                // becomes 0.
                MutableFloatState progress = this.progress;
                // Steps the value by 0.1 and wraps back to 0 once it reaches 1.
                progress.setFloatValue(progress.getFloatValue() >= 1.0f ? 0.0f : progress.getFloatValue() + 0.1f);
                return Unit.INSTANCE;
            case 1:
                return this.progress.getFloatValue();
            case 2:
                return this.progress.getFloatValue();
            case 3:
                return this.progress.getFloatValue();
            default:
                return this.progress.getFloatValue();
        }
    }
}
