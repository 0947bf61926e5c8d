/*
 * Writes an int derived from its input into one MutableIntState, with the variant picking how the
 * input is read. Variants 0, 2 and 3 expect a boxed Integer and store it as is. Variants 1, 4, 5
 * and any other value treat the input as an IntSize and store the lower 32 bits of its packed
 * long.
 */
package app.map.parking;

import androidx.compose.runtime.MutableIntState;
import minified.androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Writes an int, or the height of an IntSize, into a MutableIntState.
public final class IntStateSetter implements Function1 {

    public final int variant;

    public final MutableIntState state;

    public IntStateSetter(MutableIntState mutableIntState, int variant) {
        this.variant = variant;
        this.state = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                // The input must be a non-null Integer, or the cast or unboxing throws.
                this.state.setIntValue(((Integer) input).intValue());
                return Unit.INSTANCE;
            case 1: {
                // IntSize packs width in the high 32 bits and height in the low 32. For width 1080
                // and height 240, the mask below yields 240.
                long packed = IntSize.packedValue(input);
                this.state.setIntValue((int) (4294967295L & packed));
                return Unit.INSTANCE;
            }
            case 2:
                this.state.setIntValue(((Integer) input).intValue());
                return Unit.INSTANCE;
            case 3:
                this.state.setIntValue(((Integer) input).intValue());
                return Unit.INSTANCE;
            case 4: {
                long packed = IntSize.packedValue(input);
                this.state.setIntValue((int) (packed & 4294967295L));
                return Unit.INSTANCE;
            }
            case 5: {
                long packed = IntSize.packedValue(input);
                this.state.setIntValue((int) (4294967295L & packed));
                return Unit.INSTANCE;
            }
            default: {
                long packed = IntSize.packedValue(input);
                this.state.setIntValue((int) (4294967295L & packed));
                return Unit.INSTANCE;
            }
        }
    }
}
