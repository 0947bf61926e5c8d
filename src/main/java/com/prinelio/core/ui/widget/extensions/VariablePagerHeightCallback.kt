package com.prinelio.core.ui.widget.extensions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.prinelio.core.platform.GZLog

/**
 * A page change callback for [ViewPager2] that adjusts the height of the pager to match the
 * height of the currently selected page's content.
 *
 * This callback handles both page scrolling (smoothly interpolating the height) and settling
 * on a new page. It calculates the required height based on the view's tag, which is expected
 * to match the page's position in the adapter.
 *
 * @param pager The [ViewPager2] instance to apply the callback to.
 */
class VariablePagerHeightCallback(val pager: ViewPager2) : ViewPager2.OnPageChangeCallback() {
    /**
     * Heights are cached per position and never cleared here, so a page whose content changes
     * height keeps its first measured value.
     */
    val pageHeights = LinkedHashMap<Int, Int>()
    /**
     * Null until the first settle, so the first idle settle always fires onPageSettled.
     */
    var lastSettledPage: Int? = null
    var onPageSettled: ((Int) -> Unit)? = null // Callback to notify when a page has settled

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        getPageHeight(position)?.let { currentHeight ->
            var newHeight = currentHeight

            // Offset is 0 when exactly on a page, so interpolation only runs mid-swipe toward
            // position + 1.
            if (positionOffset > 0) {
                // Interpolates linearly: current 400, next 600 at offset 0.25 gives 400*0.75 +
                // 600*0.25 = 450.
                getPageHeight(position + 1)?.let { nextHeight ->
                    newHeight =
                        ((currentHeight * (1 - positionOffset)) + (nextHeight * positionOffset)).toInt()
                    GZLog.Logcat.instance.debug(
                        "onPageScrolled position=$position, offset=$positionOffset, " +
                            "currentPageHeight=$currentHeight, nextPageHeight=$nextHeight, newHeight=$newHeight",
                        null
                    )
                }
            }

            // If the next page's view is not found, the pager keeps the current page's height for
            // this frame.
            setPagerHeight(newHeight)
        }
    }

    override fun onPageSelected(position: Int) {
        GZLog.OnDevice.instance.debug("onPageSelected position=$position", null)
        // Height is already animating from onPageScrolled during a swipe.
        // This method confirms the page is selected. We will calculate the final height
        // when the scroll state settles in onPageScrollStateChanged.
        // If this is called when scrollState is already idle, ensure a callback is fired.
        if (pager.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            // Skips the callback when the same page is selected again, so onPageSettled fires once
            // per distinct page.
            if (lastSettledPage == null || pager.currentItem != lastSettledPage) {
                lastSettledPage = pager.currentItem
                onPageSettled?.invoke(pager.currentItem)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // If the current page's view cannot be found or measured, neither the height nor the
            // settle callback is applied.
            getPageHeight(pager.currentItem)?.let { newHeight ->
                GZLog.OnDevice.instance.debug(
                    "Scroll Idle: position=${pager.currentItem}, newHeight=$newHeight",
                    null
                )
                setPagerHeight(newHeight)

                // Notify that the swipe is complete and the page has settled
                if (pager.scrollState ==
                    ViewPager2.SCROLL_STATE_IDLE &&
                    (lastSettledPage == null || pager.currentItem != lastSettledPage)
                ) {
                    lastSettledPage = pager.currentItem
                    onPageSettled?.invoke(pager.currentItem)
                }
            }
        }
    }

    /**
     * Pages are located by tag, so each page view must carry its adapter position as an Int tag.
     */
    fun getPageHeight(position: Int): Int? {
        return pageHeights[position] // Return from cache if available
            ?: pager.findViewWithTag<View?>(position) // Find view by tag if not cached
                ?.also { view -> // If view is found, store its measured height and return it
                    view.measure(
                        // Measure the view at its current width
                        View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    // Store the measured height in the cache
                    pageHeights[position] = view.measuredHeight
                } // Return the measured height if view is not null, otherwise null
                ?.measuredHeight
    }

    fun setPagerHeight(height: Int) {
        val logger = GZLog.Logcat.instance
        logger.debug("setPagerHeight: $height", null)

        // Skipping equal heights avoids reassigning layoutParams, which would request another
        // layout on every scroll frame.
        if (height != pager.layoutParams.height) {
            logger.debug("setPagerHeight applying change", null)
            pager.layoutParams =
                (pager.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.height = height
                }
        }
    }
}
