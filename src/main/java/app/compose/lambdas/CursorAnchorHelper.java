/*
 * Static helper that hands the left, top, right and bottom bounds of one visible line to a
 * CursorAnchorInfo builder.
 */
package app.compose.lambdas;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorHelper {
    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
