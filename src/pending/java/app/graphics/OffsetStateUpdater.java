/*
 * Receives an Offset and a Float and stores them in two shared states, the offset in offsetState
 * and the float in progressState. Both variants do exactly the same, so the variant value makes no
 * difference.
 */
package app.graphics;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OffsetStateUpdater implements Function2 {
    public final int variant;
    public final MutableState offsetState;
    public final MutableFloatState progressState;

    public OffsetStateUpdater(MutableState offsetState, MutableFloatState progressState, int variant) {
        super();
        this.variant = variant;
        this.offsetState = offsetState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Offset offset = (Offset) obj;
        // Unboxed here, so a null second argument throws before either state is written.
        float floatValue = (Float) obj2;
        switch (variant) {
            case 0: {
                long packedValue = offset.packedValue;
                // A new Offset with the same packed value is stored, not the incoming object.
                this.offsetState.setValue(new Offset(packedValue));
                progressState.setFloatValue(floatValue);
                return Unit.INSTANCE;
            }
            default: {
                long packedValue = offset.packedValue;
                this.offsetState.setValue(new Offset(packedValue));
                progressState.setFloatValue(floatValue);
                return Unit.INSTANCE;
            }
        }
    }
}
