/*
 * Passes window insets to a callback as the top and bottom system-bar sizes plus the keyboard
 * (IME) bottom inset. It returns the same insets object so the insets keep propagating.
 */
package app.ui.insets

import android.os.Build
import android.view.View
import android.view.WindowInsets

class WindowInsetsListener(
  private val onInsets: (top: Int, bottom: Int, imeBottom: Int) -> Unit,
) : View.OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(
    v: View,
    insets: WindowInsets,
  ): WindowInsets =
    insets.apply {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val systemBars = getInsets(WindowInsets.Type.systemBars())
        onInsets(
          systemBars.top,
          systemBars.bottom,
          getInsets(WindowInsets.Type.ime()).bottom,
        )
      } else {
        // Below API 30 there is no separate IME inset here, so the keyboard value is always
        // reported as 0.
        @Suppress("DEPRECATION") onInsets(systemWindowInsetTop, systemWindowInsetBottom, 0)
      }
    }
}
