/*
 * Decides whether a FrameLayout can be clipped by its native outline or needs path clipping for a
 * Material shape. invalidateClippingMethod reads shapeAppearanceModel and maskBounds, derives
 * cornerRadius and canUseOutline, and may widen maskBounds in place. It then sets clipToOutline
 * and invalidates either the view or its outline. shouldUseCompatClipping answers from
 * canUseOutline and the static force flag. The outline provider is installed once, in the
 * constructor, with this delegate and kind 1.
 */
package app.shape2;

import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DoNotInline;

import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeableDelegate;

import app.outline.ShapeOutlineProvider;

public final class RoundedCornerShapeDelegate extends ShapeableDelegate {

    /**
     * Stays false until invalidateClippingMethod first runs, so path clipping is chosen before
     * that.
     */
    public boolean canUseOutline = false;

    /**
     * Starts at 0 and is recomputed on every invalidateClippingMethod call.
     */
    public float cornerRadius = 0.0f;

    public RoundedCornerShapeDelegate(FrameLayout frameLayout) {
        super();
        initOutlineProvider(frameLayout);
    }

    @DoNotInline
    private void initOutlineProvider(View view) {
        view.setOutlineProvider(new ShapeOutlineProvider(this, 1));
    }

    @Override // com.google.android.material.shape.ShapeableDelegate
    public final void invalidateClippingMethod(FrameLayout frameLayout) {
        ShapeAppearanceModel shapeAppearanceModel = this.shapeAppearanceModel;
        float radius = 0.0f;
        if (!(shapeAppearanceModel == null || this.maskBounds == null)) {
            // The top-right size is taken as the shared radius; a null model or null bounds leaves
            // it at 0.
            radius = shapeAppearanceModel.topRightCornerSize.getCornerSize(this.maskBounds);
        }
        this.cornerRadius = radius;
        // This dereferences maskBounds without a null check, unlike the radius lookup above, so bounds must
        // be set before this runs.
        boolean canUse = (this.maskBounds.isEmpty() || this.shapeAppearanceModel == null) ? false : this.shapeAppearanceModel.isRoundRect(this.maskBounds);
        if (!canUse) {
            // Falls back to checking for rounded corners on all four sides that do not share one
            // radius. Only the static flag offsetZeroCornerEdgeBoundsEnabled allows this path.
            canUse = !this.maskBounds.isEmpty() && this.shapeAppearanceModel != null && offsetZeroCornerEdgeBoundsEnabled && !this.shapeAppearanceModel.isRoundRect(this.maskBounds) && (this.shapeAppearanceModel.topLeftCorner instanceof RoundedCornerTreatment) && (this.shapeAppearanceModel.topRightCorner instanceof RoundedCornerTreatment) && (this.shapeAppearanceModel.bottomLeftCorner instanceof RoundedCornerTreatment) && (this.shapeAppearanceModel.bottomRightCorner instanceof RoundedCornerTreatment);
            if (canUse) {
                ShapeAppearanceModel shapeAppearanceModel2 = this.shapeAppearanceModel;
                RectF rectF = this.maskBounds;
                float topLeft = shapeAppearanceModel2.topLeftCornerSize.getCornerSize(rectF);
                float topRight = this.shapeAppearanceModel.topRightCornerSize.getCornerSize(this.maskBounds);
                float bottomLeft = this.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(this.maskBounds);
                float bottomRight = this.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(this.maskBounds);
                // When one side has only square corners and the other two share a radius,
                // extend the bounds past the square side so one rounded outline fits.
                if (topLeft == 0.0f && bottomLeft == 0.0f && topRight == bottomRight) {
                    // Left side square: with bounds from 10 to 110 and right radii of 8, left
                    // moves to 2 and the radius becomes 8. The widened rect's rounded left corners
                    // then lie outside the original left edge.
                    this.maskBounds.set(this.maskBounds.left - topRight, this.maskBounds.top, this.maskBounds.right, this.maskBounds.bottom);
                    this.cornerRadius = topRight;
                } else if (topLeft == 0.0f && topRight == 0.0f && bottomLeft == bottomRight) {
                    // Top side square: the top grows upward by the shared bottom radius.
                    this.maskBounds.set(this.maskBounds.left, this.maskBounds.top - bottomLeft, this.maskBounds.right, this.maskBounds.bottom);
                    this.cornerRadius = bottomLeft;
                } else if (topRight == 0.0f && bottomRight == 0.0f && topLeft == bottomLeft) {
                    // Right side square: the right edge grows by the shared left radius.
                    this.maskBounds.set(this.maskBounds.left, this.maskBounds.top, this.maskBounds.right + topLeft, this.maskBounds.bottom);
                    this.cornerRadius = topLeft;
                } else if (bottomLeft != 0.0f || bottomRight != 0.0f || topLeft != topRight) {
                    canUse = false;
                } else {
                    // Bottom side square: the bottom grows by the shared top radius.
                    this.maskBounds.set(this.maskBounds.left, this.maskBounds.top, this.maskBounds.right, this.maskBounds.bottom + topLeft);
                    this.cornerRadius = topLeft;
                }
            } else {
                canUse = false;
            }
        }
        this.canUseOutline = canUse;
        // canUseOutline must be assigned before this line, because shouldUseCompatClipping reads
        // it.
        frameLayout.setClipToOutline(!shouldUseCompatClipping());
        if (shouldUseCompatClipping()) {
            // Path clipping needs a redraw, while outline clipping only needs the outline
            // recomputed.
            frameLayout.invalidate();
        } else {
            frameLayout.invalidateOutline();
        }
    }

    @Override // com.google.android.material.shape.ShapeableDelegate
    public final boolean shouldUseCompatClipping() {
        // The static flag forceCompatClippingEnabled forces path clipping even when the outline is usable.
        return !this.canUseOutline || forceCompatClippingEnabled;
    }
}
