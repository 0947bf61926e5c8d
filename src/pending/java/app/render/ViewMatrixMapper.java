/*
 * Builds a view-to-window transform in the caller's matrix, walking the view tree. mapToWindow
 * first passes matrix to Matrix.d, then applyViewTransform recurses up to the topmost View. On the
 * way back down, each level fills the shared buffer from its negated scroll, then from its
 * position (left/top, or its window location at the top), and finally from its own matrix when
 * that is not the identity. After each fill it passes matrix and buffer to
 * AndroidComposeView_androidKt.b.
 */
package app.render;

import android.view.View;
import android.view.ViewParent;

import minified.androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt;
import minified.androidx.compose.ui.graphics.Matrix;
import minified.androidx.compose.ui.platform.AndroidComposeView_androidKt;

import java.util.ArrayList;

import ui.RotaryScrollHandler;
import ui.ViewTransform;

public final class ViewMatrixMapper implements ViewTransform {
    // The list and int constructors keep int values and their offsets in these same two arrays.
    public final int[] locationInWindow;
    public final float[] matrixBuffer;

    /**
     * Element i of each list fills slot i; offsets needs at least as many entries as values, and a
     * null entry fails when unboxed.
     */
    public ViewMatrixMapper(ArrayList values, ArrayList offsets) {
        int size = values.size();
        this.locationInWindow = new int[size];
        this.matrixBuffer = new float[size];
        for (int i = 0; i < size; i++) {
            this.locationInWindow[i] = (Integer) values.get(i);
            this.matrixBuffer[i] = (Float) offsets.get(i);
        }
    }

    /**
     * Two stops at offsets 0 and 1; for example (10, 20) stores {10, 20} with {0.0, 1.0}.
     */
    public ViewMatrixMapper(int start, int end) {
        this.locationInWindow = new int[]{start, end};
        this.matrixBuffer = new float[]{0.0F, 1.0F};
    }

    /**
     * Three stops at 0, 0.5 and 1, with center at the midpoint offset.
     */
    public ViewMatrixMapper(int start, int center, int end) {
        this.locationInWindow = new int[]{start, center, end};
        this.matrixBuffer = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * The given array itself becomes the buffer, so it is overwritten each time a transform is
     * applied; location gets two fresh slots.
     */
    public ViewMatrixMapper(float[] fArr) {
        this.matrixBuffer = fArr;
        this.locationInWindow = new int[2];
    }

    @Override
    public void mapToWindow(View view, float[] matrix) {
        Matrix.d(matrix);
        applyViewTransform(view, matrix);
    }

    public void applyViewTransform(View view, float[] matrix) {
        ViewParent parent = view.getParent();
        float[] buffer = this.matrixBuffer;
        if (parent instanceof View) {
            // The parent call finishes with buffer before this level fills it, so one shared
            // buffer serves every level, and the root's steps run first.
            applyViewTransform((View) parent, matrix);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            RotaryScrollHandler handler = AndroidComposeView_androidKt.a;
            Matrix.d(buffer);
            Matrix.h(buffer, scrollX, scrollY);
            AndroidComposeView_androidKt.b(matrix, buffer);
            float left = view.getLeft();
            float top = view.getTop();
            Matrix.d(buffer);
            Matrix.h(buffer, left, top);
            AndroidComposeView_androidKt.b(matrix, buffer);
        } else {
            int[] location = this.locationInWindow;
            // getLocationInWindow writes two ints, so locationInWindow needs at least two slots
            // whenever the top of the tree is reached.
            view.getLocationInWindow(location);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            RotaryScrollHandler handler = AndroidComposeView_androidKt.a;
            Matrix.d(buffer);
            Matrix.h(buffer, scrollX, scrollY);
            AndroidComposeView_androidKt.b(matrix, buffer);
            float left = location[0];
            float top = location[1];
            Matrix.d(buffer);
            Matrix.h(buffer, left, top);
            AndroidComposeView_androidKt.b(matrix, buffer);
        }
        android.graphics.Matrix viewMatrix = view.getMatrix();
        // Views with an identity matrix skip the conversion and the final call.
        if (viewMatrix.isIdentity()) {
            return;
        }
        AndroidMatrixConversions_androidKt.b(viewMatrix, buffer);
        AndroidComposeView_androidKt.b(matrix, buffer);
    }
}
