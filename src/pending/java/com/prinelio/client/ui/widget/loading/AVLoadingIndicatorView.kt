/*
 * Draws an indicator drawable inside the view's padding, scaled to keep its intrinsic aspect ratio
 * and centered, and starts or stops its animation as the view attaches, detaches or changes
 * visibility. Attach and visibility changes only set animating and request a redraw; the next
 * onDraw calls start on the indicator and clears the flag, while stopping happens at once. The
 * indicator's callback points at this view, so its redraw requests arrive in invalidateDrawable.
 */
package com.prinelio.client.ui.widget.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import shared.app.client.StyleableAttrs
import shared.app.client.ui.widget.loading.Indicator
import org.unchealthcare.go.R

class AVLoadingIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var indicator = Indicator()
    private var indicatorSize: Int = 0
    /**
     * Set to request an animation start; the next onDraw consumes and clears it.
     */
    private var animating: Boolean = false

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val transX = paddingLeft.toFloat()
        val transY = paddingTop.toFloat()

        val saveCount = canvas.save()
        // Moves the origin past the padding, since the bounds set in onSizeChanged start at 0,0.
        canvas.translate(transX, transY)

        indicator.draw(canvas)

        canvas.restoreToCount(saveCount)

        if (animating) {
            indicator.start()
            animating = false
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val availableWidth = w - paddingLeft - paddingRight
        val availableHeight = h - paddingTop - paddingBottom

        val width = availableWidth
        val height = availableHeight
        val indicatorWidth = width
        val indicatorHeight = height
        val intrinsicWidth = indicator.intrinsicWidth.toFloat()
        val intrinsicHeight = indicator.intrinsicHeight.toFloat()

        // Example: 200 by 100 available pixels with a 50 by 50 intrinsic size gives ratio 2
        // against 1, so the width branch sets scaledWidth 100, left 50, right 150, top 0, bottom
        // 100; with equal ratios neither branch runs and the indicator fills the padded area.
        val indicatorRatio = intrinsicWidth / intrinsicHeight
        val ratio = indicatorWidth.toFloat() / indicatorHeight

        var left = 0
        var right = width
        var top = 0
        var bottom = height

        // Centers the indicator while keeping its intrinsic aspect ratio
        if (ratio > indicatorRatio) {
            val scaledWidth = (height * indicatorRatio).toInt()
            left = (width - scaledWidth) / 2
            right = scaledWidth + left
        } else if (ratio < indicatorRatio) {
            val scaledHeight = (1 / indicatorRatio * width).toInt()
            top = (height - scaledHeight) / 2
            bottom = scaledHeight + top
        }
        indicator.setBounds(left, top, right, bottom)
    }

    init {
        indicatorSize = context.resources.getDimensionPixelSize(R.dimen.special_loading_indicator_size)

        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.AVLoadingIndicatorView, defStyleAttr, 0)
        // -0x1 is the ARGB int 0xFFFFFFFF, opaque white, used when the first attribute of the set
        // is absent.
        val indicatorColor = a.getColor(0, -0x1)
        a.recycle()
        setIndicatorColor(indicatorColor)

        indicator.callback = this
    }

    /**
     * The value passed in can be an ancestor's visibility via onVisibilityChanged; animation is
     * armed only when both it and this view's own visibility are VISIBLE, and any other value
     * stops it at once.
     */
    fun updateAnimationState(visibility: Int) {
        if (visibility == View.VISIBLE) {
            if (this.visibility == View.VISIBLE) {
                animating = true
                postInvalidate()
            }
        } else {
            indicator.stop()
            animating = false
            postInvalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (visibility == View.VISIBLE) {
            animating = true
            postInvalidate()
        }
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (indicator.isStateful) {
            indicator.state = drawableState
        }

        // Example: size 48 with 8 pixels of padding per side asks for 64; resolveSizeAndState
        // keeps 64 for UNSPECIFIED, uses the spec size for EXACTLY, and for AT_MOST 40 returns 40
        // with the too-small bit set.
        val dw = indicatorSize + paddingLeft + paddingRight
        val dh = indicatorSize + paddingTop + paddingBottom

        val measuredWidth = View.resolveSizeAndState(dw, widthMeasureSpec, 0)
        val measuredHeight = View.resolveSizeAndState(dh, heightMeasureSpec, 0)

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (indicator.isStateful) {
            indicator.state = drawableState
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return who === indicator || super.verifyDrawable(who)
    }

    override fun onDetachedFromWindow() {
        indicator.stop()
        animating = false
        postInvalidate()
        super.onDetachedFromWindow()
    }

    override fun setVisibility(v: Int) {
        if (visibility != v) {
            super.setVisibility(v)
            updateAnimationState(v)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimationState(visibility)
    }

    override fun invalidateDrawable(dr: Drawable) {
        if (verifyDrawable(dr)) {
            invalidate()
        } else {
            super.invalidateDrawable(dr)
        }
    }

    fun setIndicatorColor(color: Int) {
        indicator.paint.color = color
    }
}
