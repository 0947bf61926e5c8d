package app.shape2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DoNotInline;

import com.google.android.material.shape.ShapeableDelegate;

import app.outline.ShapeOutlineProvider;

/**
 * Rectangle shapes always fit the native outline, so only the static flag a decides whether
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
   public final void a(FrameLayout layout) {
      // Turns outline clipping off exactly when b() requests path clipping.
      layout.setClipToOutline(this.b() ^ true);
      if (this.b()) {
         layout.invalidate();
      } else {
         layout.invalidateOutline();
      }

   }

   @Override
   public final boolean b() {
      return a;
   }
}
