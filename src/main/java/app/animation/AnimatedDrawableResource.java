/*
 * Wraps an animated Drawable as a Glide resource whose size is estimated at four bytes per
 * intrinsic pixel and whose recycle releases nothing.
 */
package app.animation;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

public final class AnimatedDrawableResource
extends DrawableResource<Drawable> {

    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        Drawable drawable = this.drawable;
        // A 100 by 50 drawable gives 20000; the floor of 1 covers zero or negative products, such
        // as a width of -1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final Class getResourceClass() {
        return drawable.getClass();
    }

    public AnimatedDrawableResource(Drawable drawable) {
        super(drawable);
    }
}
