/*
 * OffsetProvider whose a() always returns the long given at construction; the value cannot change
 * after the object is built.
 */
package compose.textfield;

import minified.androidx.compose.foundation.text.selection.OffsetProvider;

public final class FixedOffsetProvider implements OffsetProvider {
    public final long offset;

    public FixedOffsetProvider(long j) {
        this.offset = j;
    }

    @Override // androidx.compose.foundation.text.selection.OffsetProvider
    public final long a() {
        return this.offset;
    }
}
