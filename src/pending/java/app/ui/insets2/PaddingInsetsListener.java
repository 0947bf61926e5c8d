package app.ui.insets2;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

import java.util.WeakHashMap;

/**
 * Adds system window insets to the view's stored padding, honoring layout direction.
 */
public final class PaddingInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {

  @Override
  public final WindowInsetsCompat a(
      View view,
      WindowInsetsCompat insets,
      ViewUtils.RelativePadding padding
  ) {
    // Bottom inset is added to the bottom padding, independent of direction.
    padding.d = padding.d + insets.a();
    // Touches ViewCompat so that its class is initialized.
    WeakHashMap viewCompatMap = ViewCompat.a;
    int layoutDirection = view.getLayoutDirection();
    boolean isRtl = false;
    // Direction 1 is right-to-left, where the start edge is the right side.
    if (layoutDirection == 1) {
      isRtl = true;
    }
    int insetLeft = insets.b();
    int insetRight = insets.c();
    int startInset = isRtl ? insetRight : insetLeft;
    int paddingStart = padding.a;
    int startIncrease = 0 + startInset;
    padding.a = paddingStart + startIncrease;

    // Reuses insetLeft as the end-edge inset: right inset in left-to-right, left inset in
    // right-to-left.
    if (!isRtl) {
      insetLeft = insetRight;
    }

    int paddingEnd = padding.c;
    int endIncrease = 0 + insetLeft;
    padding.c = endIncrease + paddingEnd;

    int start = padding.a;
    int top = padding.b;
    int end = padding.c;
    int bottom = padding.d;

    // Relative padding keeps start and end correct under either direction.
    view.setPaddingRelative(start, top, end, bottom);

    return insets;
  }
}
