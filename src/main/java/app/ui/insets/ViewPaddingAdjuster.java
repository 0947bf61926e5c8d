/*
 * Adjusts a target view's bottom padding from the second of three integer arguments, adding the
 * pixel size of a dimension resource when one is given and keeping the other three sides.
 */
package app.ui.insets;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Sets the target view's bottom padding to the inset, plus an optional dimension resource. */
public final class ViewPaddingAdjuster implements Function3 {

    /**
     * Null means no extra padding is added; it is resolved through contextView's resources, not
     * the target's.
     */
    public final Integer paddingResId;
    public final View contextView, targetView;

    public ViewPaddingAdjuster(final Integer paddingResId, final View contextView, final View targetView) {
        this.paddingResId = paddingResId;
        this.contextView = contextView;
        this.targetView = targetView;
    }

    @Override
    public Object invoke(final Object p0, final Object p1, final Object p2) {

        int p_start = (Integer) p0;
        int p_y = (Integer) p1;
        int p_z = (Integer) p2;
        // The first and third arguments are unused. For example, 24 plus a 16 px resource gives
        // 40, and with no resource the bottom padding is just 24.
        int p_bottom = this.paddingResId == null ? p_y : (p_y + this.contextView.getResources().getDimensionPixelSize(this.paddingResId));

        this.targetView.setPadding(
                this.targetView.getPaddingLeft(),
                this.targetView.getPaddingTop(),
                this.targetView.getPaddingRight(),
                p_bottom
        );
        return Unit.INSTANCE;

    }


}
