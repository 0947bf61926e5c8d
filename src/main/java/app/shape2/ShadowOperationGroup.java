/*
 * Groups shadow operations and draws them in list order, each with the group's own transform.
 */
package app.shape2;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;

import java.util.ArrayList;

public final class ShadowOperationGroup extends ShadowOperation {
   public final ArrayList shadowOperations;
   public final Matrix transform;

   public ShadowOperationGroup(ArrayList operations, Matrix matrix) {
      this.shadowOperations = operations;
      this.transform = matrix;
   }

   @Override
   public final void draw(Matrix matrix, ShadowRenderer renderer, int i, Canvas canvas) {
      for(ShadowOperation operation : (ArrayList<ShadowOperation>) this.shadowOperations) {
         operation.draw(this.transform, renderer, i, canvas);
      }

   }
}
