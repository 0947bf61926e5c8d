/*
 * Wraps an OffsetMapping and returns its results unchanged. When the input lies in the source
 * range (forward) or the target range (reverse), the result, the opposite length and the input are
 * first handed to c or b.
 */
package app.streams;

import minified.androidx.compose.foundation.text.ValidatingOffsetMappingKt;
import androidx.compose.ui.text.input.OffsetMapping;

public final class ValidatingOffsetMapping implements OffsetMapping {
    public final Object delegate;
    public final int sourceLength;
    public final int targetLength;

    public ValidatingOffsetMapping(Object obj, int i, int i2) {
        this.delegate = obj;
        this.sourceLength = i;
        this.targetLength = i2;
    }

    @Override
    public int originalToTransformed(int i) {
        int mapped = ((OffsetMapping) this.delegate).originalToTransformed(i);
        // Inputs outside 0..sourceLength skip the check and are passed through unchecked.
        if (i >= 0 && i <= this.sourceLength) {
            ValidatingOffsetMappingKt.c(mapped, this.targetLength, i);
        }
        return mapped;
    }

    @Override
    public int transformedToOriginal(int i) {
        int mapped = ((OffsetMapping) this.delegate).transformedToOriginal(i);
        // The reverse direction mirrors the forward one, with the two lengths swapped.
        if (i >= 0 && i <= this.targetLength) {
            ValidatingOffsetMappingKt.b(mapped, this.sourceLength, i);
        }
        return mapped;
    }

    public ValidatingOffsetMapping(int i, int i2) {
        // The last value is the low three bits of i2, or 8 when those bits are zero: i2 of 12
        // gives 4, and i2 of 16 gives 8.
        this(null, i, (i2 & 7) == 0 ? 8 : i2 & 7);
    }

    public ValidatingOffsetMapping() {
        this(new ValidatingOffsetMapping[256], 0, 0);
    }
}
