/*
 * Adapts a single int, argb, to several listener, clock and converter interfaces at once. toColor
 * turns three floats into a ColorValue, addListener starts each listener the moment it arrives,
 * and activity registration and listener removal leave state untouched.
 */
package app.color;

import listeners.ColorListener;

import colors.ColorConverter;
import colors.ColorMath;

import android.app.Activity;
import androidx.webkit.BlockingStartUpLocation;

import com.auth0.android.util.Clock;
import com.bumptech.glide.manager.FrameWaiter;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import model.ColorValue;

public final class HsvColorFactory implements Clock, FrameWaiter, Lifecycle, ColorListener, RequestManagerTreeNode, BlockingStartUpLocation, ColorConverter {
    public final int argb;

    public HsvColorFactory(int i) {
        this.argb = i;
    }

    public HsvColorFactory() {
        // This constructor always stores 19.
        this.argb = 19;
    }

    @Override
    public final ColorValue toColor(final float first, final float second, final float third) {
        // The first argument moves to third place and the other two move up, with bounds 0 and
        // 255; the result becomes the middle ColorValue argument, between the fixed 255 and true.
        int scaled = ColorMath.scaleToRange(second, third, first, 0, 255);
        return new ColorValue(255, scaled, true);
    }

    /** Notifies the listener immediately when it is added. */
    @Override
    public final void addListener(final LifecycleListener lifecycleListener) {
        lifecycleListener.onStart();
    }

    @Override
    public final void registerSelf(final Activity activity) {
    }

    @Override
    public final void removeListener(final LifecycleListener lifecycleListener) {
    }
}
