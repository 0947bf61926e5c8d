/*
 * Positions a bottom sheet inside a CoordinatorLayout by offsetting its top between resting
 * offsets computed from the parent's height, the sheet's height and the peek height. Layout fixes
 * those offsets and places the sheet for its state. Direct drags go through a ViewDragHelper and
 * its callback, while nested scrolls of the sheet's scrolling child move the sheet in
 * onNestedPreScroll and pick a resting state in onStopNestedScroll. setState and drag releases
 * both end in startSettling, which animates when the helper can slide and otherwise jumps, and
 * then reports through updateState and dispatchSlide. viewRef, nestedScrollingChildRef and the
 * helper exist only after the first onLayoutChild.
 */
package com.prinelio.core.ui.widget.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import app.ui.sheet.SheetSettleRunnable
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max

/**
 * CoordinatorLayout behavior for a view-based bottom sheet. The sheet rests expanded (its whole
 * height, state 3), collapsed (its peek height, state 4), half expanded (state 6) or, when
 * [hideable], hidden (state 5); state 1 is a drag and state 2 a settle. Drags of the sheet and
 * nested scrolls of its scrolling child move it between those states.
 */
open class AnchorSheetBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null,
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /** Receives state changes and slides of the sheet; every method does nothing by default. */
    open class BottomSheetCallback {
        /**
         * Called only when the state value actually changes and a sheet view is available.
         */
        open fun onStateChanged(bottomSheet: View, newState: Int) {}

        open fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Starts collapsed, so a sheet laid out before any setState call goes to the collapsed offset,
     * unless skipInitialLayoutState skips that first placement.
     */
    private var currentState = STATE_COLLAPSED

    /** The settled state, or 1/2 while the sheet is dragged or settling. */
    val state: Int
        get() = currentState

    /** The state a running settle will end on; null when nothing is settling. */
    var pendingState: Int? = null

    /**
     * While null, no state or slide reports are sent, and dispatchSlide returns before computing
     * anything.
     */
    var stateCallback: BottomSheetCallback? = null

    /**
     * Also widens the drag and nested-scroll range down to parentHeight and adds hidden to the
     * release targets; setState refuses hidden while this is false.
     */
    var hideable = false

    /** When false the sheet ignores touches and nested scrolls. */
    var enabled = true

    /** When true the first layout leaves the sheet where the parent placed it. */
    var skipInitialLayoutState = true

    /**
     * When true, calculateOffsets uses a third of parentHeight instead of peekHeight.
     */
    var peekHeightAuto = false

    /**
     * In pixels, and never negative when set through updatePeekHeight.
     */
    var peekHeight = 0
        private set

    /**
     * Weak, so the behavior does not keep a detached sheet alive.
     */
    var viewRef: WeakReference<View>? = null

    /**
     * Only nested scrolls and flings from this view move the sheet; reset on each layout and by
     * the pager callback.
     */
    var nestedScrollingChildRef: WeakReference<View>? = null

    /**
     * Created lazily on the first layout; until then touch interception returns false.
     */
    var viewDragHelper: ViewDragHelper? = null

    /**
     * startSettling posts a runnable only while this is null, so repeated settles do not stack
     * runnables on the sheet.
     */
    var settleRunnable: Runnable? = null

    /**
     * Updated on every layout; the hidden offset and the auto peek height derive from it.
     */
    private var parentHeight = 0
    /**
     * Top when expanded: parentHeight minus the sheet's height, but not above 0; e.g. parent 1200
     * and sheet 900 give 300.
     */
    private var expandedOffset = 0
    /**
     * Top at peek height; e.g. parent 1200 and peek 200 give 1000.
     */
    private var collapsedOffset = 0
    private var halfExpandedOffset = 0
    /**
     * False until the first onLayoutChild, which uses it to skip the first placement.
     */
    private var laidOut = false
    /**
     * Its sign picks the direction rule in onStopNestedScroll.
     */
    private var lastNestedScrollDy = 0
    /**
     * Set only after a touch pre-scroll from the tracked child reached onNestedPreScroll, so other
     * nested scrolls do not settle the sheet.
     */
    private var nestedScrolled = false

    /** Sets the peek height in pixels; [PEEK_HEIGHT_AUTO] uses a third of the parent's height. */
    fun updatePeekHeight(height: Int) {
        // PEEK_HEIGHT_AUTO leaves peekHeight unchanged; that value goes unused while the flag is
        // set.
        peekHeightAuto = height == PEEK_HEIGHT_AUTO
        // Any other negative height becomes 0, so the collapsed sheet sits at the parent's bottom.
        if (!peekHeightAuto) peekHeight = max(0, height)
        val sheet = viewRef?.get() ?: return
        calculateOffsets(sheet)
        // Only a collapsed sheet is re-laid out, so it moves to the new peek at once.
        if (currentState == STATE_COLLAPSED) sheet.requestLayout()
    }

    /** Moves the sheet to [newState], animating when it is laid out. */
    fun setState(newState: Int) {
        // A request equal to the current state does nothing, including dragging or settling while
        // those are current.
        if (newState == currentState) return
        // Hidden is dropped without notice when the sheet cannot hide.
        if (newState == STATE_HIDDEN && !hideable) return
        val sheet = viewRef?.get()
        if (sheet == null) {
            // Before the first layout only the state is recorded; the layout places the sheet.
            if (newState == STATE_COLLAPSED || newState == STATE_EXPANDED ||
                newState == STATE_HALF_EXPANDED || newState == STATE_HIDDEN
            ) {
                // Dragging and settling are not stored here, since they only describe motion of a
                // laid-out sheet.
                currentState = newState
            }
            return
        }
        // Unknown or transient values settle at collapsedOffset through the fallback in offsetFor.
        settleToState(sheet, newState)
    }

    /** Records [newState] as settled and tells the callback about it. */
    fun updateState(newState: Int, sheet: View?) {
        // Cleared on every update, so pendingState only lasts from startSettling until the next
        // reported state.
        pendingState = null
        // A repeated state sends no callback, so a continuous drag reports dragging once.
        if (currentState == newState) return
        currentState = newState
        // The state is stored even when no view is available; only the callback is skipped.
        val view = sheet ?: viewRef?.get() ?: return
        stateCallback?.onStateChanged(view, newState)
    }

    /** The first view under [view], [view] included, that scrolls nested; null when there is none. */
    fun findScrollingChild(view: View): View? {
        // A view with isShown false, including one under a hidden parent, is never chosen.
        if (!view.isShown) return null
        // Checked before the children, so the search is depth-first in child order and the
        // outermost scrolling view wins.
        if (ViewCompat.isNestedScrollingEnabled(view) || view is NestedScrollingChild) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = findScrollingChild(view.getChildAt(i))
                if (child != null) return child
            }
        }
        return null
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // Kept so a sheet caught mid-drag or mid-settle stays where it was after the parent lays
        // it out.
        val savedTop = child.top
        // CoordinatorLayout places the child first; the offsets below are measured against that
        // layout.
        parent.onLayoutChild(child, layoutDirection)
        parentHeight = parent.height
        if (viewRef?.get() !== child) viewRef = WeakReference(child)
        // dragCallback reads this behavior's offsets, so one helper serves every later layout.
        if (viewDragHelper == null) viewDragHelper = ViewDragHelper.create(parent, dragCallback)
        calculateOffsets(child)
        // With skipInitialLayoutState true, the first layout leaves the parent-placed top; every
        // later layout applies the state's offset.
        if (!laidOut && skipInitialLayoutState) {
            laidOut = true
        } else {
            laidOut = true
            val top = when (currentState) {
                STATE_DRAGGING, STATE_SETTLING -> savedTop
                else -> offsetFor(currentState)
            }
            // Shifts by the difference so the top lands on the target; e.g. top 0 and target 1000
            // shift by 1000.
            ViewCompat.offsetTopAndBottom(child, top - child.top)
        }
        // Searched again on each layout, so a scroller shown later becomes the target; the
        // reference may hold null.
        nestedScrollingChildRef = WeakReference(findScrollingChild(child))
        return true
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        // A disabled or hidden sheet lets touches pass through to the content.
        if (!enabled || !child.isShown) return false
        val helper = viewDragHelper ?: return false
        // A new gesture cancels any drag still tracked from the previous one.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) helper.cancel()
        return helper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        if (!enabled || !child.isShown) return false
        viewDragHelper?.processTouchEvent(ev)
        // Consumes the event whenever enabled and shown, even before the helper exists.
        return true
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        // Resets the per-gesture tracking so a new gesture never reuses the previous direction.
        lastNestedScrollDy = 0
        nestedScrolled = false
        // Accepts only vertical nested scrolls.
        return enabled && (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        // Non-touch (fling) scrolls never move the sheet.
        if (type == ViewCompat.TYPE_NON_TOUCH) return
        if (target !== nestedScrollingChildRef?.get()) return
        val currentTop = child.top
        // A positive dy moves the top up; e.g. top 1000 and dy 50 give 950.
        val newTop = currentTop - dy
        if (dy > 0) {
            // Scrolling up raises the sheet until it is expanded, then the child scrolls.
            if (newTop < expandedOffset) {
                // Consumes only the distance left to expandedOffset and leaves the rest to the
                // child; e.g. top 320, expanded 300 and dy 50 consume 20.
                consumed[1] = currentTop - expandedOffset
                ViewCompat.offsetTopAndBottom(child, -consumed[1])
                updateState(STATE_EXPANDED, child)
            } else {
                consumed[1] = dy
                ViewCompat.offsetTopAndBottom(child, -dy)
                updateState(STATE_DRAGGING, child)
            }
        } else if (dy < 0 && !target.canScrollVertically(-1)) {
            // Scrolling down lowers the sheet once the child is at its top.
            val limit = if (hideable) parentHeight else collapsedOffset
            // A hideable sheet may be pulled down to parentHeight, any other only to
            // collapsedOffset.
            if (newTop <= limit) {
                consumed[1] = dy
                ViewCompat.offsetTopAndBottom(child, -dy)
                updateState(STATE_DRAGGING, child)
            } else {
                // E.g. collapsed 1000, top 980 and dy -30 give 1010, past the limit, so only -20
                // is consumed and the sheet stops collapsed.
                consumed[1] = currentTop - limit
                ViewCompat.offsetTopAndBottom(child, -consumed[1])
                updateState(STATE_COLLAPSED, child)
            }
        }
        // Reported even when nothing was consumed, e.g. when the child can still scroll up.
        dispatchSlide(child)
        // Recorded even when the child kept the scroll, so onStopNestedScroll knows the last
        // direction.
        lastNestedScrollDy = dy
        nestedScrolled = true
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        // A sheet at the expanded offset always ends expanded, with no settle.
        if (child.top == expandedOffset) {
            updateState(STATE_EXPANDED, child)
            return
        }
        if (!nestedScrolled || target !== nestedScrollingChildRef?.get()) return
        // An upward finish goes to expanded above the half offset, otherwise half expanded; a
        // downward or zero finish goes to the nearest resting offset.
        val targetState = if (lastNestedScrollDy > 0) {
            if (child.top < halfExpandedOffset) STATE_EXPANDED else STATE_HALF_EXPANDED
        } else {
            nearestState(child.top)
        }
        startSettling(child, targetState)
        // Cleared only on this path; onStartNestedScroll resets it for the next gesture.
        nestedScrolled = false
    }

    /**
     * Claims the fling from the tracked child while the sheet is not expanded, so the child does
     * not fling under a moving sheet; once expanded the base behavior decides.
     */
    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        velocityX: Float,
        velocityY: Float,
    ): Boolean = target === nestedScrollingChildRef?.get() &&
        (currentState != STATE_EXPANDED || super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY))

    /**
     * Example: parent 1200, sheet 900 and peek 200 give expanded 300, collapsed 1000 and
     * half-expanded 600; an auto peek of 400 would give collapsed 800.
     */
    private fun calculateOffsets(child: View) {
        val peek = if (peekHeightAuto) parentHeight / 3 else peekHeight
        expandedOffset = max(0, parentHeight - child.height)
        // A peek taller than the sheet would put collapsed above expanded, so it is raised to
        // expandedOffset.
        collapsedOffset = max(expandedOffset, parentHeight - peek)
        // Clamped between expanded and collapsed, so a short sheet can make all three offsets
        // equal.
        halfExpandedOffset = max(expandedOffset, parentHeight / 2).coerceAtMost(collapsedOffset)
    }

    /**
     * Dragging, settling, collapsed and any unknown value all map to collapsedOffset.
     */
    private fun offsetFor(state: Int): Int = when (state) {
        STATE_EXPANDED -> expandedOffset
        STATE_HALF_EXPANDED -> halfExpandedOffset
        STATE_HIDDEN -> parentHeight
        else -> collapsedOffset
    }

    /**
     * Ties go to the earlier candidate, since minByOrNull keeps the first minimum; e.g. half 600
     * and collapsed 1000 with top 800 give half expanded.
     */
    private fun nearestState(top: Int): Int {
        val candidates = mutableListOf(STATE_EXPANDED, STATE_HALF_EXPANDED, STATE_COLLAPSED)
        if (hideable) candidates.add(STATE_HIDDEN)
        return candidates.minByOrNull { abs(offsetFor(it) - top) } ?: STATE_COLLAPSED
    }

    private fun settleToState(sheet: View, newState: Int) {
        val parent = sheet.parent
        // While the parent has a layout pending, the settle is posted so it runs after that layout
        // places the sheet.
        if (parent != null && parent.isLayoutRequested && sheet.isAttachedToWindow) {
            sheet.post { startSettling(sheet, newState) }
        } else {
            startSettling(sheet, newState)
        }
    }

    private fun startSettling(sheet: View, newState: Int) {
        val top = offsetFor(newState)
        val helper = viewDragHelper
        // smoothSlideViewTo returns false when the sheet already sits at the target top, and the
        // else branch then snaps and settles at once.
        if (helper != null && helper.smoothSlideViewTo(sheet, sheet.left, top)) {
            updateState(STATE_SETTLING, sheet)
            // Set after updateState, because updateState clears pendingState.
            pendingState = newState
            // A later settle while settleRunnable is set posts nothing new; only pendingState
            // records the new target.
            if (settleRunnable == null) {
                val runnable = SheetSettleRunnable(this, sheet, newState)
                settleRunnable = runnable
                sheet.postOnAnimation(runnable)
            }
        } else {
            // Without a helper or an animation, the sheet jumps to the target and the state is
            // final at once.
            ViewCompat.offsetTopAndBottom(sheet, top - sheet.top)
            updateState(newState, sheet)
            dispatchSlide(sheet)
        }
    }

    private fun dispatchSlide(sheet: View) {
        val callback = stateCallback ?: return
        val top = sheet.top
        // 0 at collapsed, 1 at expanded, negative below collapsed; e.g. expanded 300 and collapsed
        // 1000 give 0.5 at top 650, and parent 1200 gives -0.5 at top 1100. The max(1, …) guards
        // against coinciding offsets.
        val slideOffset = if (top > collapsedOffset) {
            (collapsedOffset - top).toFloat() / max(1, parentHeight - collapsedOffset)
        } else {
            (collapsedOffset - top).toFloat() / max(1, collapsedOffset - expandedOffset)
        }
        callback.onSlide(sheet, slideOffset)
    }

    /**
     * Routes direct drags: it captures only the sheet, keeps it vertical and within range, and
     * picks a resting state on release.
     */
    private val dragCallback = object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            enabled && child === viewRef?.get()

        override fun onViewDragStateChanged(state: Int) {
            // Only the start of a drag is reported here; settling is reported by startSettling.
            if (state == ViewDragHelper.STATE_DRAGGING) updateState(STATE_DRAGGING, viewRef?.get())
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            dispatchSlide(changedView)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // E.g. half 600 and collapsed 1000: an upward release at 700 goes half expanded, a
            // downward one at 700 collapses, and a downward one at 500 goes half expanded.
            val targetState = when {
                yvel < 0 -> if (releasedChild.top < halfExpandedOffset) STATE_EXPANDED else STATE_HALF_EXPANDED
                hideable && yvel > 0 && releasedChild.top > collapsedOffset -> STATE_HIDDEN
                yvel > 0 -> if (releasedChild.top > halfExpandedOffset) STATE_COLLAPSED else STATE_HALF_EXPANDED
                else -> nearestState(releasedChild.top)
            }
            startSettling(releasedChild, targetState)
        }

        // Keeps the top between expandedOffset and either parentHeight (when hideable) or
        // collapsedOffset.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int =
            top.coerceIn(expandedOffset, if (hideable) parentHeight else collapsedOffset)

        // Returning the current left stops any horizontal movement.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = child.left

        // E.g. collapsed 1000 and expanded 300 give 700; hideable with parent 1200 gives 900.
        override fun getViewVerticalDragRange(child: View): Int =
            (if (hideable) parentHeight else collapsedOffset) - expandedOffset
    }

    /**
     * The state values match the numbers in the class description, and PEEK_HEIGHT_AUTO is the
     * sentinel that updatePeekHeight checks.
     */
    companion object {
        const val STATE_DRAGGING = 1
        const val STATE_SETTLING = 2
        const val STATE_EXPANDED = 3
        const val STATE_COLLAPSED = 4
        const val STATE_HIDDEN = 5
        const val STATE_HALF_EXPANDED = 6
        const val PEEK_HEIGHT_AUTO = -1
    }
}
