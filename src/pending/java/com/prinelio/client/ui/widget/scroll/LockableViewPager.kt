package com.prinelio.client.ui.widget.scroll

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * This class is used to disable ViewPager swiping. Touch events only reach the pager while
 * [locked] is set.
 */
class LockableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    /**
     * When false, both touch handlers return false, so swipes never reach ViewPager. While true,
     * ViewPager's own handling runs.
     */
    var locked: Boolean = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (locked) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (locked) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }
}
