/*
 * Gives a ShapeableImageView an outline that follows its shape appearance by sizing a
 * MaterialShapeDrawable to the view's destination rectangle and copying that drawable's outline.
 */
package app.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider
extends ViewOutlineProvider {

    public final ShapeableImageView shapeView;

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeView = this.shapeView;
        // With no shape model, the outline is left as it was passed in.
        if (shapeView.shapeAppearanceModel == null) {
            return;
        }
        // Lazily create the drawable that supplies the outline shape.
        if (shapeView.shadowDrawable == null) {
            shapeView.shadowDrawable = new MaterialShapeDrawable(shapeView.shapeAppearanceModel);
        }
        RectF rectF = shapeView.destination;
        // bounds is reused across calls, so no Rect is allocated for each outline query; rounding
        // turns the float destination into the int bounds that setBounds takes.
        Rect rect = this.bounds;
        rectF.round(rect);
        shapeView.shadowDrawable.setBounds(rect);
        shapeView.shadowDrawable.getOutline(outline);
    }

    public ShapeOutlineProvider(ShapeableImageView shapeView) {
        super();
        this.shapeView = shapeView;
    }

    public final Rect bounds = new Rect();
}
