/*
 * Oscillator that drives a custom ConstraintAttribute on a view instead of a built-in property,
 * writing each sampled value through CustomSupport.
 */
package app.ui.motion2;

import android.view.View;

import androidx.constraintlayout.motion.utils.CustomSupport;
import androidx.constraintlayout.motion.utils.ViewOscillator;
import androidx.constraintlayout.widget.ConstraintAttribute;

public final class CustomAttributeOscillator extends ViewOscillator {
    public ConstraintAttribute attribute;
    public float[] values;

    @Override
    public final void setCustom(Object custom) {
        this.attribute = (ConstraintAttribute) custom;
    }

    @Override // androidx.constraintlayout.motion.utils.ViewOscillator
    public final void setProperty(View view, float f) {
        // setCustom and an allocated values array are both needed before this runs; only slot 0
        // receives the oscillator output at position f.
        this.values[0] = get(f);
        CustomSupport.setInterpolatedValue(this.attribute, view, this.values);
    }
}
