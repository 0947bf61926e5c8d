/*
 * Window-insets callback that adds the system window insets to a view's relative padding, bottom
 * to bottom and left and right to start and end by layout direction, then sets that padding on the
 * view and returns the insets unchanged.
 */
package app.ui.insets2;

import android.view.View;

import minified.androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

import java.util.WeakHashMap;

public final class PaddingInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(
      View view,
      WindowInsetsCompat insets,
      ViewUtils.RelativePadding padding
  ) {
    padding.bottom = padding.bottom + insets.getSystemWindowInsetBottom();
    // Touches ViewCompat so that its class is initialized.
    WeakHashMap viewCompatMap = ViewCompat.a;
    int layoutDirection = view.getLayoutDirection();
    boolean isRtl = false;
    // 1 is View.LAYOUT_DIRECTION_RTL.
    if (layoutDirection == 1) {
      isRtl = true;
    }
    int insetLeft = insets.getSystemWindowInsetLeft();
    int insetRight = insets.getSystemWindowInsetRight();
    int startInset = isRtl ? insetRight : insetLeft;
    int paddingStart = padding.start;
    int startIncrease = 0 + startInset;
    padding.start = paddingStart + startIncrease;

    // In LTR, start took the left inset, so end now takes the right; e.g. left 10, right 20 and
    // zero padding give start 10, end 20, while RTL gives start 20, end 10.
    if (!isRtl) {
      insetLeft = insetRight;
    }

    int paddingEnd = padding.end;
    int endIncrease = 0 + insetLeft;
    padding.end = endIncrease + paddingEnd;

    int start = padding.start;
    int top = padding.top;
    int end = padding.end;
    int bottom = padding.bottom;

    view.setPaddingRelative(start, top, end, bottom);

    return insets;
  }
}
