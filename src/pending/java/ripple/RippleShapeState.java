/*
 * Constant state for RippleDrawableCompat: newDrawable copies this state, giving the copy its own
 * MaterialShapeDrawable built from the source shape's constant state, and attaches the copy to a
 * new RippleDrawableCompat.
 */
package ripple;

import android.graphics.drawable.Drawable;

import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class RippleShapeState extends Drawable.ConstantState {
    public final MaterialShapeDrawable shapeDrawable;
    public boolean stateful;

    public RippleShapeState(RippleShapeState state) {
        // The shape comes from the source shape's constant state rather than the same instance, so
        // the new ripple gets its own shape drawable.
        this.shapeDrawable = (MaterialShapeDrawable) state.shapeDrawable.getConstantState().newDrawable();
        this.stateful = state.stateful;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        RippleShapeState state = new RippleShapeState(this);
        RippleDrawableCompat drawable = new RippleDrawableCompat();
        drawable.drawableState = state;
        return drawable;
    }
}
