package app.shape2;

import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DoNotInline;

import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeableDelegate;

import app.outline.ShapeOutlineProvider;

/**
 * Chooses between the view's native outline clip and a fallback path clip, based on the shape's
 * corner radii.
 */
public final class RoundedCornerShapeDelegate extends ShapeableDelegate {

    public boolean canUseOutline = false;

    public float cornerRadius = 0.0f;

    public RoundedCornerShapeDelegate(FrameLayout frameLayout) {
        super();
        initOutlineProvider(frameLayout);
    }

    @DoNotInline
    private void initOutlineProvider(View view) {
        // The outline provider reads this delegate, so cornerRadius and bounds must be set before
        // the outline is invalidated.
        view.setOutlineProvider(new ShapeOutlineProvider(this, 1));
    }

    @Override // com.google.android.material.shape.ShapeableDelegate
    public final void a(FrameLayout frameLayout) {
        ShapeAppearanceModel shapeAppearanceModel = this.c;
        float radius = 0.0f;
        // Defaults the radius to 0 when no shape model or bounds are set.
        if (!(shapeAppearanceModel == null || this.d == null)) {
            radius = shapeAppearanceModel.f.a(this.d);
        }
        this.cornerRadius = radius;
        // This dereferences d without a null check, unlike the radius lookup above, so bounds must
        // be set before this runs.
        boolean canUse = (this.d.isEmpty() || this.c == null) ? false : this.c.f(this.d);
        if (!canUse) {
            // Falls back to checking for rounded corners on all four sides that do not share one
            // radius. Only the static flag b allows this path.
            canUse = !this.d.isEmpty() && this.c != null && b && !this.c.f(this.d) && (this.c.a instanceof RoundedCornerTreatment) && (this.c.b instanceof RoundedCornerTreatment) && (this.c.d instanceof RoundedCornerTreatment) && (this.c.c instanceof RoundedCornerTreatment);
            if (canUse) {
                ShapeAppearanceModel shapeAppearanceModel2 = this.c;
                RectF rectF = this.d;
                float topLeft = shapeAppearanceModel2.e.a(rectF);
                float topRight = this.c.f.a(this.d);
                float bottomLeft = this.c.h.a(this.d);
                float bottomRight = this.c.g.a(this.d);
                // When one side has only square corners and the other two share a radius,
                // extend the bounds past the square side so one rounded outline fits.
                if (topLeft == 0.0f && bottomLeft == 0.0f && topRight == bottomRight) {
                    // For example, with left radii 0 and right radii 8, the left edge moves 8 out
                    // so the square corners fall outside the visible area.
                    this.d.set(this.d.left - topRight, this.d.top, this.d.right, this.d.bottom);
                    this.cornerRadius = topRight;
                } else if (topLeft == 0.0f && topRight == 0.0f && bottomLeft == bottomRight) {
                    this.d.set(this.d.left, this.d.top - bottomLeft, this.d.right, this.d.bottom);
                    this.cornerRadius = bottomLeft;
                } else if (topRight == 0.0f && bottomRight == 0.0f && topLeft == bottomLeft) {
                    this.d.set(this.d.left, this.d.top, this.d.right + topLeft, this.d.bottom);
                    this.cornerRadius = topLeft;
                } else if (bottomLeft != 0.0f || bottomRight != 0.0f || topLeft != topRight) {
                    // Any other mix of radii cannot be drawn as one rounded outline, so native
                    // clipping is turned off.
                    canUse = false;
                } else {
                    this.d.set(this.d.left, this.d.top, this.d.right, this.d.bottom + topLeft);
                    this.cornerRadius = topLeft;
                }
            } else {
                canUse = false;
            }
        }
        this.canUseOutline = canUse;
        // Clip to outline only when the outline is usable; otherwise the view redraws and the path
        // clip is used instead.
        frameLayout.setClipToOutline(!b());
        if (b()) {
            frameLayout.invalidate();
        } else {
            frameLayout.invalidateOutline();
        }
    }

    @Override // com.google.android.material.shape.ShapeableDelegate
    public final boolean b() {
        // The static flag a forces path clipping even when the outline is usable.
        return !this.canUseOutline || a;
    }
}
