package com.prinelio.core.util.display

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

/*
 * Window inset helpers for the View-based screens: each listener keeps the view's own padding or
 * margin and adds the system bar inset to it, so repeated inset passes do not add up.
 */

private fun View.onInsets(block: (WindowInsetsCompat) -> Unit) {
    // A view holds one such listener, so a second helper on the same view replaces the first. The
    // insets go back unconsumed, so children still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        block(insets)
        insets
    }
    // Insets reach only attached views, so a detached view waits until it is attached before
    // asking for them.
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removes itself on the first attach, so the request is made only once.
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

private val WindowInsetsCompat.statusBarTop: Int
    get() = getInsets(WindowInsetsCompat.Type.statusBars()).top

private val WindowInsetsCompat.navigationBarBottom: Int
    get() = getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

/** Top padding grows by the status bar height. */
fun View.applyStatusBarPadding() {
    // Read once, before any inset applies, so each pass sets base plus inset instead of adding
    // again: 8 px padding and a 24 px bar give 32 every time.
    val initialTop = paddingTop
    onInsets { insets -> updatePadding(top = initialTop + insets.statusBarTop) }
}

fun View.applyStatusBarInsets() {
    applyStatusBarPadding()
}

/** Top margin grows by the status bar height. */
fun View.applyStatusBarMargin() {
    // Read once, so repeated passes set the margin rather than add to it; without margin params
    // the base is 0.
    val initialTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    onInsets { insets ->
        updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = initialTop + insets.statusBarTop }
    }
}

/** Bottom padding grows by the navigation bar height, plus [extraPaddingRes] when given. */
fun View.applyNavigationBarInsets(@DimenRes extraPaddingRes: Int? = null) {
    val initialBottom = paddingBottom
    // The extra dimension is looked up once, when this is called.
    val extra = extraPaddingRes?.let { resources.getDimensionPixelSize(it) } ?: 0
    onInsets { insets -> updatePadding(bottom = initialBottom + extra + insets.navigationBarBottom) }
}

/** The insets reaching this view set [target]'s bottom padding to its own plus the navigation bar. */
fun View.applyBottomInsetPadding(target: View) {
    // The listener sits on this view, so target's padding changes only when insets reach this
    // view.
    val initialBottom = target.paddingBottom
    onInsets { insets -> target.updatePadding(bottom = initialBottom + insets.navigationBarBottom) }
}

/** Bottom padding grows by the navigation bar height; [block] runs after each update. */
fun View.doOnApplyWindowInsets(block: (WindowInsetsCompat) -> Unit) {
    val initialBottom = paddingBottom
    onInsets { insets ->
        updatePadding(bottom = initialBottom + insets.navigationBarBottom)
        // Runs after the padding update, with the same insets.
        block(insets)
    }
}

/** Runs [block] with the insets each time they reach [view]. */
fun applyInsets(view: View, block: (WindowInsetsCompat) -> Unit) {
    // No padding is changed; block gets the insets as they arrive.
    view.onInsets(block)
}

/** Runs [block] once the view has been laid out (at once if it already is). */
fun View.whenLaidOut(block: () -> Unit) {
    // Runs at once if the view is already laid out with no layout pending; otherwise once, after
    // the next layout.
    doOnLayout { block() }
}

fun screenHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels

fun screenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels
