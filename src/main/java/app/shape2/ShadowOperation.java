/*
 * Base for shadow drawing steps, which subclasses implement through draw. identityMatrix is shared
 * statically; matrix belongs to each instance.
 */
package app.shape2;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;

public abstract class ShadowOperation {
   public static final Matrix identityMatrix = new Matrix();
   public final Matrix matrix = new Matrix();

   public abstract void draw(Matrix transform, ShadowRenderer renderer, int i, Canvas canvas);
}
