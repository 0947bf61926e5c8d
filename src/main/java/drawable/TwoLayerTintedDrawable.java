/*
 * A Drawable that stacks two drawables loaded from the context and paints the lower one in a
 * single tint color. Bounds are copied to both layers, and padding comes from the background
 * alone.
 */
package drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class TwoLayerTintedDrawable extends Drawable {
    public final Drawable background;
    public final Drawable foreground;
    /**
     * -1 is 0xFFFFFFFF, opaque white. The field is public, so callers can change the tint before
     * drawing.
     */
    public int tintColor = -1;

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        this.background.setBounds(left, top, right, bottom);
        this.foreground.setBounds(left, top, right, bottom);
    }

    @Override
    public final void setBounds(Rect bounds) {
        this.background.setBounds(bounds);
        this.foreground.setBounds(bounds);
    }

    public TwoLayerTintedDrawable(Context context) {
        this.background = context.getDrawable(2131230839);
        this.foreground = context.getDrawable(2131230840);
    }

    @Override
    public final void draw(Canvas canvas) {
        this.background.draw(canvas);
        // SRC_IN keeps the alpha already on the canvas within its clip and replaces the color, so
        // the background's shape takes on tintColor; the foreground drawn next is not tinted.
        canvas.drawColor(this.tintColor, PorterDuff.Mode.SRC_IN);
        this.foreground.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean getPadding(Rect padding) {
        return this.background.getPadding(padding);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha cannot be set on this drawable; calling this always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }
}
