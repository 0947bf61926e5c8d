/*
 * On each page selection, searches the sheet's view tree again for the first visible
 * nested-scrolling view and makes it the sheet's nested scrolling child.
 */
package com.prinelio.core.ui.widget.extensions

import androidx.viewpager2.widget.ViewPager2
import com.prinelio.core.ui.widget.scroll.AnchorSheetBehavior
import java.lang.ref.WeakReference

class AnchorSheetPageChangeCallback(val sheetBehavior: AnchorSheetBehavior) :
    ViewPager2.OnPageChangeCallback() {
    /**
     * Repoints the sheet's nested scrolling child at the newly selected page so drags route to
     * that page's scroller.
     */
    override fun onPageSelected(position: Int) {
        // Now, get the new anchor view from the newly selected page.
        val view = sheetBehavior.viewRef?.get() ?: return
        // May be null when no visible scroller exists, and the sheet then ignores every nested
        // scroll, since no target matches.
        val newAnchorView = sheetBehavior.findScrollingChild(view)
        sheetBehavior.nestedScrollingChildRef = java.lang.ref.WeakReference(newAnchorView)
    }
}
