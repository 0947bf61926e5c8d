/*
 * Supplies a view's outline from one of three shape sources, chosen by type. Type 0 uses a chip's
 * drawable, type 1 uses a rounded corner delegate's mask bounds and radius, and any other value
 * uses a rectangle delegate's path. target is cast to the matching class on every call, so a
 * target of the wrong class throws ClassCastException.
 */
package chip.listeners;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.shape2.RectangleShapeDelegate;
import app.shape2.RoundedCornerShapeDelegate;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final int type;
    public final Object target;

    public ShapeOutlineProvider(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        switch (type) {
            case 0:
                ChipDrawable chipDrawable = ((Chip) this.target).chipDrawable;
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                } else {
                    // With no drawable, the outline is made fully transparent instead of being
                    // left unchanged.
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                RoundedCornerShapeDelegate roundedCornerShapeDelegate = (RoundedCornerShapeDelegate) this.target;
                // With no shape appearance or with empty mask bounds, the outline is left
                // unchanged.
                if (roundedCornerShapeDelegate.shapeAppearance == null || roundedCornerShapeDelegate.maskBounds.isEmpty()) {
                    return;
                }
                RectF rectF = roundedCornerShapeDelegate.maskBounds;
                // The casts truncate the bounds to ints; for example, a left edge of 3.7 becomes
                // 3.
                outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, roundedCornerShapeDelegate.cornerRadius);
                return;
            default:
                Path path = ((RectangleShapeDelegate) this.target).shapePath;
                // An empty path leaves the outline unchanged.
                if (path.isEmpty()) {
                    return;
                }
                outline.setPath(path);
                return;
        }
    }
}
