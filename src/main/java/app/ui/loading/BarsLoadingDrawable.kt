/*
 * Draws five rounded bars in a row, each stretched vertically by its entry in barScales, and keeps
 * one looping ValueAnimator per bar. The first start builds the animators and their
 * AnimatedDrawableUpdater objects. Each start then attaches the stored updater to every animator
 * and starts it. stop removes those listeners and ends the running animators, so start and stop
 * can alternate without listeners piling up. draw reads only bounds, paint and barScales, so new
 * scales appear only after the drawable is invalidated.
 */
package app.ui.loading

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import anim.drawable.AnimatedDrawableUpdater

class BarsLoadingDrawable : Drawable(), Animatable {
    /**
     * Vertical scale per bar, index 0 to 4 from left to right; a value of 1 draws the bar at its
     * full 80% of the height.
     */
    @JvmField
    val barScales: FloatArray = floatArrayOf(1f, 1f, 1f, 1f, 1f)
    @JvmField
    val paint = Paint()
    @JvmField
    var animators: ArrayList<ValueAnimator> = ArrayList()
    @JvmField
    var alpha = 255
    @JvmField
    var bounds = Rect()
    /**
     * Set once the animators and updaters exist, so later start calls reuse them rather than
     * building new ones.
     */
    @JvmField
    var initialized = false
    /**
     * Keeps each animator's updater while it is detached, so stop can drop every listener and
     * start can attach the same one again.
     */
    @JvmField
    val updateListeners: MutableMap<ValueAnimator, AnimatedDrawableUpdater> =
        LinkedHashMap<ValueAnimator, AnimatedDrawableUpdater>()

    init {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    override fun draw(canvas: Canvas) {
        // The width is split into 11 equal segments: five bars, each one segment wide, with
        // one-segment gaps between and around them. For a width of 110 the segment is 10 and the
        // bar centres fall at 15, 35, 55, 75 and 95.
        val segment: Float = bounds.width() / 11f
        val centerY: Float = bounds.height() / 2f
        val originX: Float = segment / 2f

        var i = 0
        while (i < 5) {
            canvas.save()
            // Moving the origin to the bar centre makes the scale below shrink the bar toward its
            // vertical middle rather than toward the top.
            canvas.translate(segment * (2 + 2 * i) - originX, centerY)
            canvas.scale(1f, barScales[i])
            canvas.drawRoundRect(
                RectF(
                    -originX,
                    -bounds.height() / 2.5f,
                    originX,
                    bounds.height() / 2.5f
                ),
                5f,
                5f,
                paint
            )
            canvas.restore()
            ++i
        }
    }

    override fun getAlpha(): Int {
        return alpha
    }

    override fun setAlpha(alpha: Int) {
        this.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Color filters are ignored.
    }

    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Copies the coordinates so later changes to the caller's Rect do not move the bars.
        this.bounds = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override fun start() {
        val lambdas = floatArrayOf(
            1f, 0.4f, 1f
        )

        if (!initialized) {
            animators = ArrayList<ValueAnimator>()
            // Delays step by 100 ms, so the bars begin in sequence from left to right.
            val delays =
                longArrayOf(100, 200, 300, 400, 500)
            for (i in 0..4) {
                val valueAnimator =
                    ValueAnimator.ofFloat(*lambdas)
                valueAnimator.duration = 1000
                valueAnimator.repeatCount = ValueAnimator.INFINITE
                valueAnimator.startDelay = delays[i]
                val updateListener = AnimatedDrawableUpdater(
                    this, i
                )
                updateListeners[valueAnimator] = updateListener
                animators.add(valueAnimator)
            }
            initialized = true
        }

        // isStarted is already true during the start delay, while isRunning is still false;
        // checking it keeps a second start from adding the same listener twice.
        if (animators.any { it.isStarted }) {
            return
        }

        for (animator in animators) {
            val updateListener = updateListeners[animator]
            if (updateListener != null) {
                animator.addUpdateListener(updateListener)
            }
            animator.start()
        }
        invalidateSelf()
    }

    override fun stop() {
        val animatorsCopy = ArrayList<ValueAnimator>()
        for (animator in animators) {
            if (animator.isStarted) {
                animatorsCopy.add(animator)
            }
        }
        for (animator in animatorsCopy) {
            // Listeners come off before end, so the final value that end reports never reaches the
            // updaters.
            animator.removeAllUpdateListeners()
            animator.end()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun isRunning(): Boolean {
        return animators.any { it.isRunning }
    }
}
