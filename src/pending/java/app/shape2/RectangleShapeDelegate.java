package app.shape2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DoNotInline;

import com.google.android.material.shape.ShapeableDelegate;

import app.outline.ShapeOutlineProvider;

/**
 * Rectangle shapes always fit the native outline, so only the static flag forceCompatClippingEnabled decides whether
 * clipping is disabled.
 */
public final class RectangleShapeDelegate extends ShapeableDelegate {
   public RectangleShapeDelegate(FrameLayout layout) {
      this.initOutlineProvider(layout);
   }

   @DoNotInline
   private void initOutlineProvider(View view) {
      view.setOutlineProvider(new ShapeOutlineProvider(this, 2));
   }

   @Override
   public final void invalidateClippingMethod(FrameLayout layout) {
      // Turns outline clipping off exactly when shouldUseCompatClipping() requests path clipping.
      layout.setClipToOutline(this.shouldUseCompatClipping() ^ true);
      if (this.shouldUseCompatClipping()) {
         layout.invalidate();
      } else {
         layout.invalidateOutline();
      }

   }

   @Override
   public final boolean shouldUseCompatClipping() {
      return forceCompatClippingEnabled;
   }
}
