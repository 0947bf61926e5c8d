/*
 * Keeps a packed offset in accumulatedDelta that overSlop updates from each pointer change and
 * compares against a touch slop. With no orientation, one overall measure is tested. With
 * Horizontal or Vertical, only the absolute value of one component is tested. The total persists
 * across calls, so several small moves can add up to pass the slop.
 */
package app.gestures;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class OrientedDragTracker {
    public final Orientation orientation;
    public long accumulatedDelta;

    public OrientedDragTracker(Orientation orientation) {
        this.orientation = orientation;
        this.accumulatedDelta = 0L;
    }

    // Returns the accumulated drag minus the touch slop once the slop is passed, else null.
    public final Offset overSlop(PointerInputChange pointerInputChange, float touchSlop) {
        long delta = minified.androidx.compose.ui.geometry.Offset.h(pointerInputChange.position, pointerInputChange.previousPosition);
        this.accumulatedDelta = minified.androidx.compose.ui.geometry.Offset.i(this.accumulatedDelta, delta);
        // A negated >= test also sends a NaN total to null.
        if (!((this.orientation == null ? minified.androidx.compose.ui.geometry.Offset.d(this.accumulatedDelta) : Math.abs(this.orientation == Orientation.Horizontal ? minified.androidx.compose.ui.geometry.Offset.e(this.accumulatedDelta) : minified.androidx.compose.ui.geometry.Offset.f(this.accumulatedDelta))) >= touchSlop)) {
            return null;
        }
        // For an axis, the tested component moves toward zero by exactly touchSlop and the other
        // is kept. With slop 8, a component of 30 becomes 22 and -30 becomes -22, because signum
        // supplies the sign. With no orientation, the whole offset is adjusted instead.
        return new Offset(this.orientation == null
                ? minified.androidx.compose.ui.geometry.Offset.h(this.accumulatedDelta, minified.androidx.compose.ui.geometry.Offset.j(minified.androidx.compose.ui.geometry.Offset.b(this.accumulatedDelta, minified.androidx.compose.ui.geometry.Offset.d(this.accumulatedDelta)), touchSlop))
                : this.orientation == Orientation.Horizontal
                        ? OffsetKt.Offset(minified.androidx.compose.ui.geometry.Offset.e(this.accumulatedDelta) - Math.signum(minified.androidx.compose.ui.geometry.Offset.e(this.accumulatedDelta)) * touchSlop, minified.androidx.compose.ui.geometry.Offset.f(this.accumulatedDelta))
                        : OffsetKt.Offset(minified.androidx.compose.ui.geometry.Offset.e(this.accumulatedDelta), minified.androidx.compose.ui.geometry.Offset.f(this.accumulatedDelta) - Math.signum(minified.androidx.compose.ui.geometry.Offset.f(this.accumulatedDelta)) * touchSlop));
    }
}
