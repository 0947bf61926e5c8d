/*
 * Connects a ViewPager2 to an AnchorSheetBehavior through a page-change callback, and sums two
 * PaddingValues. Page changes before the sheet's first layout do nothing, because the callback
 * needs the sheet view.
 */
package com.prinelio.core.ui.widget.extensions

import androidx.compose.foundation.layout.PaddingValues
import androidx.viewpager2.widget.ViewPager2
import com.prinelio.core.ui.widget.scroll.AnchorSheetBehavior

/**
 * Lets the anchor sheet holding this pager scroll with the page on screen: each selected page's
 * scrolling child becomes the sheet's nested scrolling child.
 */
fun ViewPager2.prepareForAnchorSheet(sheetBehavior: AnchorSheetBehavior) {
    registerOnPageChangeCallback(AnchorSheetPageChangeCallback(sheetBehavior))
}

/** The side-by-side sum of [first] and [second]. */
fun combinePadding(first: PaddingValues, second: PaddingValues): PaddingValues = first + second
