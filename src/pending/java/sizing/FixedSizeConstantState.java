/*
 * Constant state that produces FixedSizeDrawable instances. Each newDrawable call, with or without
 * Resources, asks the wrapped state for a new inner drawable and wraps it together with this
 * state, which keeps the width and height for that wrapper.
 */
package sizing;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.FixedSizeDrawable;

public final class FixedSizeConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState baseState;
    public final int height;
    public final int width;

    public FixedSizeConstantState(Drawable.ConstantState constantState, int width, int height) {
        this.baseState = constantState;
        this.width = width;
        this.height = height;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // No configuration changes are reported, whatever the wrapped state's own value is.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new FixedSizeDrawable(this, this.baseState.newDrawable());
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        return new FixedSizeDrawable(this, this.baseState.newDrawable(resources));
    }
}
