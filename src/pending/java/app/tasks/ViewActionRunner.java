/*
 * Dispatches on a kind fixed at construction: run() casts the target to the type its case expects
 * and performs one deferred step on it, such as settling a bottom sheet, flushing LiveData's
 * pending value, rebuilding a toolbar menu or advancing an auto-scroll. Each target must be paired
 * with the matching kind, or the cast throws ClassCastException. Kind 0 is posted by
 * ModelLoaderFactoryBase's map constructor to call back its reset(); kind 9 re-posts the same
 * runner every animation frame; kind 1 blocks until its thread is interrupted.
 */
package app.tasks;

import cleanup.CleanupReference;
import cleanup.ReferenceCleaner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.graphics.drawable.StateListDrawableCompat;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.DropDownListView;
import androidx.biometric.BiometricViewModel;
import androidx.biometric.FingerprintDialogFragment;
import androidx.constraintlayout.motion.widget.MotionLayout;
import minified.androidx.core.view.ViewCompat;
import androidx.core.widget.AutoScrollHelper;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.DrawerLayout.ViewDragCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.ListFragment;
import androidx.lifecycle.LiveData;
import androidx.preference.EditTextPreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.FastScroller;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior.StateSettlingTracker;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/** Runs one of several posted actions on its target, selected by kind. */
public final class ViewActionRunner implements Runnable {
    /**
     * Chooses the branch in run(); being final, a runner repeats the same action each time, which
     * is what lets case 9 re-post itself.
     */
    public final int kind;
    /**
     * The object the chosen case acts on; its runtime type must match that case's cast, and for
     * kind 26 it is a WeakReference rather than the model itself.
     */
    public final Object target;

    public ViewActionRunner(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Holds the view model only weakly, so a runner still waiting in a queue does not keep it
     * reachable; case 26 reads it back through the reference.
     */
    public ViewActionRunner(final BiometricViewModel biometricViewModel) {
        this.kind = 26;
        this.target = new WeakReference<>(biometricViewModel);
    }

    @Override
    public final void run() {
        // Kinds 0 through 27 each have a case; any other value reaches the default branch.
        switch (this.kind) {
            // Reached by every kind outside 0 to 27, so the two-argument constructor with an
            // unlisted kind needs a zabq target.
            default: {
                ((zabq)this.target).zaH();
                return;
            }
            case 27: {
                final FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment)this.target;
                final Context context = fingerprintDialogFragment.getContext();
                // A fragment no longer attached returns no context, so nothing is reset and only a
                // warning is logged.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                }
                // The state is set first, then the help text is loaded from a string resource of
                // the same context.
                fingerprintDialogFragment.mViewModel.setFingerprintDialogState(1);
                fingerprintDialogFragment.mViewModel.setFingerprintDialogHelpMessage(context.getString(2131820929));
                return;
            }
            case 26: {
                final WeakReference weakReference = (WeakReference)this.target;
                // A cleared reference returns straight away; a live one is only read again.
                if (weakReference.get() != null) {
                    ((BiometricViewModel)weakReference.get()).getClass();
                }
                return;
            }
            case 25: {
                final View g = ((TextInputLayout)this.target).endLayout.endIconView;
                g.performClick();
                // Skipping the drawable transitions shows the end icon's final state at once
                // instead of animating the press.
                g.jumpDrawablesToCurrentState();
                return;
            }
            case 24: {
                final StateSettlingTracker stateSettler = (StateSettlingTracker)this.target;
                // Cleared first so that continueSettlingToState below can post this runner again
                // for the next step.
                stateSettler.isContinueSettlingRunnablePosted = false;
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)stateSettler.this$0;
                final ViewDragHelper dragHelper = bottomSheetBehavior.viewDragHelper;
                // While the drag helper still reports motion, settling continues toward the same
                // target; once it stops, the final state is applied only if the behavior still
                // holds state 2.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    stateSettler.continueSettlingToState(stateSettler.targetState);
                }
                else if (bottomSheetBehavior.state == 2) {
                    bottomSheetBehavior.setStateInternal(stateSettler.targetState);
                }
                return;
            }
            case 23: {
                final RequestManager requestManager = (RequestManager)this.target;
                // The request manager becomes a listener of its own lifecycle here rather than in
                // the caller.
                requestManager.lifecycle.addListener(requestManager);
                return;
            }
            case 22: {
                final ViewPager viewPager = (ViewPager)this.target;
                // The scroll state is reset to 0 before populate() so the page layout is refreshed
                // for an idle pager.
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            }
            case 21: {
                ((StaggeredGridLayoutManager)this.target).checkForGaps();
                return;
            }
            case 20: {
                final RecyclerView recyclerView = (RecyclerView)this.target;
                // Only acts after the first layout and when no layout is already requested, since
                // a pending layout would apply the updates anyway.
                if (recyclerView.mFirstLayoutComplete && !recyclerView.isLayoutRequested()) {
                    if (!recyclerView.mIsAttached) {
                        recyclerView.requestLayout();
                    }
                    else if (recyclerView.mLayoutSuppressed) {
                        // With layout suppressed, the flag makes the layout run later, once
                        // suppression ends.
                        recyclerView.mLayoutWasDefered = true;
                    }
                    else {
                        recyclerView.consumePendingUpdateOperations();
                    }
                }
                return;
            }
            case 19: {
                final FastScroller scroller = (FastScroller)this.target;
                final int state = scroller.mAnimationState;
                final ValueAnimator z = scroller.mShowHideAnimator;
                // State 1 cancels the running animator before reversing it; state 2 reverses
                // without cancelling; any other state leaves the scroller as it is.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                }
                else {
                    z.cancel();
                }
                scroller.mAnimationState = 3;
                // The hide animation starts from wherever the last one stopped, for example 0.6
                // animates 0.6 to 0 over 500 ms.
                final float animatedValue = (float)z.getAnimatedValue();
                z.setFloatValues(animatedValue, 0.0f);
                z.setDuration(500L);
                z.start();
                return;
            }
            case 18: {
                // The lock is this runner, not the group, so it only excludes other threads
                // running this same runner.
                synchronized (this) {
                    ((PreferenceGroup)this.target).mIdRecycleCache.clear();
                }
                return;
            }
            case 17: {
                ((PreferenceFragmentCompat)this.target).mList.focusableViewAvailable(((PreferenceFragmentCompat)this.target).mList);
                return;
            }
            case 16: {
                ((EditTextPreferenceDialogFragmentCompat)this.target).scheduleShowSoftInputInner();
                return;
            }
            case 15: {
                final LiveData liveData = (LiveData)this.target;
                final Object o;
                // Taking the pending value and resetting it to NOT_SET in one locked step means a
                // later post starts a new dispatch instead of being merged into this one.
                synchronized (liveData.mDataLock) {
                    o = liveData.mPendingData;
                    liveData.mPendingData = LiveData.NOT_SET;
                }
                ((LiveData)this.target).setValue(o);
                return;
            }
            case 14: {
                ((ListFragment)this.target).mList.focusableViewAvailable(((ListFragment)this.target).mList);
                return;
            }
            case 13: {
                ((FragmentManager)this.target).execPendingActions(true);
                return;
            }
            case 12: {
                final Fragment fragment = (Fragment)this.target;
                if (fragment.mAnimationInfo != null) {
                    fragment.ensureAnimationInfo().getClass();
                }
                return;
            }
            case 11: {
                final DialogFragment dialogFragment = (DialogFragment)this.target;
                // Forwards the dismissal with the fragment's current dialog to its own dismiss
                // listener.
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            }
            case 10: {
                final ViewDragCallback callback = (ViewDragCallback)this.target;
                // The target position is derived from the drag helper's edge size and the side
                // this callback watches.
                final int edgeSize = callback.mDragger.mEdgeSize;
                final int gravity = callback.mAbsGravity;
                final boolean leftEdge = gravity == 3;
                final DrawerLayout layout = callback.this$0;
                if (leftEdge) {
                    final View drawer = layout.findDrawerWithGravity(3);
                    // For a gravity-3 drawer the target leaves edgeSize pixels showing: edge 20
                    // and width 300 give offset -300 and target left -280.
                    final int offset = (drawer != null) ? (-drawer.getWidth()) : 0;
                    final int targetLeft = edgeSize + offset;
                    if (drawer != null) {
                        // In this branch leftEdge is true, so the test reduces to the drawer's
                        // left being below the target, meaning it is hidden further than the peek
                        // position.
                        if (!((leftEdge && drawer.getLeft() < targetLeft) || (!leftEdge && drawer.getLeft() > targetLeft))) {
                            return;
                        }
                        // Only a drawer with lock mode 0 is slid out to peek; any other lock mode
                        // leaves it in place.
                        if (layout.getDrawerLockMode(drawer) == 0) {
                            final DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams)drawer.getLayoutParams();
                            callback.mDragger.smoothSlideViewTo(drawer, targetLeft, drawer.getTop());
                            layoutParams.isPeeking = true;
                            layout.invalidate();
                            View otherDrawer;
                            // Here gravity is always 3, so the drawer closed is the one with
                            // gravity 5.
                            if (gravity == 3) {
                                otherDrawer = layout.findDrawerWithGravity(5);
                            }
                            else {
                                otherDrawer = layout.findDrawerWithGravity(3);
                            }
                            if (otherDrawer != null) {
                                layout.closeDrawer(otherDrawer, true);
                            }
                            if (!layout.mChildrenCanceledTouch) {
                                // Cancel any touch the children are currently handling.
                                final long uptimeMillis = SystemClock.uptimeMillis();
                                final MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                for (int childCount = layout.getChildCount(), i = 0; i < childCount; ++i) {
                                    layout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                                }
                                cancelEvent.recycle();
                                // Setting the flag means the children get the cancel event only
                                // once, not on every peek.
                                layout.mChildrenCanceledTouch = true;
                            }
                        }
                    }
                }
                else {
                    // For the gravity-5 side the peek target is the layout width minus the edge:
                    // width 1080 and edge 20 give 1060.
                    final int rightTargetLeft = layout.getWidth() - edgeSize;
                    final View rightDrawer = layout.findDrawerWithGravity(5);
                    if (rightDrawer == null) {
                        return;
                    }
                    // In this branch leftEdge is false, so the test reduces to the drawer's left
                    // being beyond the target, meaning it is hidden further than the peek
                    // position.
                    if (!((leftEdge && rightDrawer.getLeft() < rightTargetLeft) || (!leftEdge && rightDrawer.getLeft() > rightTargetLeft))) {
                        return;
                    }
                    if (layout.getDrawerLockMode(rightDrawer) == 0) {
                        final DrawerLayout.LayoutParams rightLayoutParams = (DrawerLayout.LayoutParams)rightDrawer.getLayoutParams();
                        callback.mDragger.smoothSlideViewTo(rightDrawer, rightTargetLeft, rightDrawer.getTop());
                        rightLayoutParams.isPeeking = true;
                        layout.invalidate();
                        View oppositeDrawer;
                        // Here gravity is never 3, so the drawer closed is the one with gravity 3.
                        if (gravity == 3) {
                            oppositeDrawer = layout.findDrawerWithGravity(5);
                        }
                        else {
                            oppositeDrawer = layout.findDrawerWithGravity(3);
                        }
                        if (oppositeDrawer != null) {
                            layout.closeDrawer(oppositeDrawer, true);
                        }
                        if (!layout.mChildrenCanceledTouch) {
                            // Cancel any touch the children are currently handling.
                            final long now = SystemClock.uptimeMillis();
                            final MotionEvent rightCancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                            for (int childCount = layout.getChildCount(), index = 0; index < childCount; ++index) {
                                layout.getChildAt(index).dispatchTouchEvent(rightCancelEvent);
                            }
                            rightCancelEvent.recycle();
                            layout.mChildrenCanceledTouch = true;
                        }
                    }
                }
                return;
            }
            case 8: {
                ((Toolbar)this.target).showOverflowMenu();
                return;
            }
            case 7: {
                final DropDownListView widget = (DropDownListView)this.target;
                // Dropping the stored runnable first lets a new hover be scheduled before the
                // drawable state is recomputed.
                widget.mResolveHoverRunnable = null;
                widget.drawableStateChanged();
                return;
            }
            case 6: {
                final ToolbarActionBar menuHost = (ToolbarActionBar)this.target;
                final Window.Callback windowCallback = menuHost.mWindowCallback;
                final Menu menu = menuHost.getMenu();
                MenuBuilder menuBuilder;
                if (menu instanceof MenuBuilder) {
                    menuBuilder = (MenuBuilder)menu;
                }
                else {
                    menuBuilder = null;
                }
                if (menuBuilder != null) {
                    // Pausing item-change dispatch makes the clear and refill below reach
                    // observers as one change rather than many.
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // onPreparePanel runs only when onCreatePanelMenu returns true; if either
                    // returns false the menu is cleared, leaving an empty panel.
                    if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                }
                finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
                return;
            }
            case 5: {
                final AppCompatDelegateImpl panelOwner = (AppCompatDelegateImpl)this.target;
                // Each set bit names a panel to refresh: bit 0x1 refreshes feature 0 and bit
                // 0x1000 refreshes feature 108, so 0x1001 refreshes both.
                if ((panelOwner.mInvalidatePanelMenuFeatures & 0x1) != 0x0) {
                    panelOwner.doInvalidatePanelMenu(0);
                }
                if ((panelOwner.mInvalidatePanelMenuFeatures & 0x1000) != 0x0) {
                    panelOwner.doInvalidatePanelMenu(108);
                }
                // Resetting the flag and the bits lets the next invalidation post this runner
                // again with a fresh feature set.
                panelOwner.mInvalidatePanelMenuPosted = false;
                panelOwner.mInvalidatePanelMenuFeatures = 0;
                return;
            }
            case 4: {
                final StateListDrawableCompat stateListDrawableCompat = (StateListDrawableCompat)this.target;
                // Starts the drawable's animation and then asks for a redraw so the new frame is
                // shown.
                stateListDrawableCompat.animate(true);
                stateListDrawableCompat.invalidateSelf();
                return;
            }
            case 3: {
                ((MotionLayout)this.target).mStateCache.apply();
                return;
            }
            case 2: {
                ((ViewGroup)this.target).setNestedScrollingEnabled(true);
                return;
            }
            case 1: {
                final ReferenceCleaner referenceCleaner = (ReferenceCleaner)this.target;
                referenceCleaner.getClass();
                // Drains the reference queue for as long as the thread lives.
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a reference is enqueued, then each one is
                            // handed to clean(), so this case holds its thread indefinitely.
                            referenceCleaner.clean((CleanupReference)((ReferenceQueue)referenceCleaner.queue).remove());
                        }
                    }
                    catch (InterruptedException ex) {
                        // Restores the interrupt flag before leaving, since catching the exception
                        // clears it; interruption is the only way out of the loop.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 0: {
                ((ModelLoaderFactoryBase)this.target).reset();
                return;
            }
            case 9: {
                final AutoScrollHelper autoScrollHelper = (AutoScrollHelper)this.target;
                // A helper that has stopped animating drops this frame without re-posting, which
                // ends the chain.
                if (!autoScrollHelper.mAnimating) {
                    return;
                }
                final androidx.core.widget.AutoScrollHelper.ClampedScroller scroller = autoScrollHelper.mScroller;
                // After a reset the ramp restarts from now: no stop time yet, delta measured from
                // now and the stop value set to 0.5.
                if (autoScrollHelper.mNeedsReset) {
                    autoScrollHelper.mNeedsReset = false;
                    final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    scroller.mStartTime = currentAnimationTimeMillis;
                    scroller.mStopTime = -1L;
                    scroller.mDeltaTime = currentAnimationTimeMillis;
                    scroller.mStopValue = 0.5f;
                }
                // Scrolling continues while no stop time is set (zero or negative) or until the
                // ramp-down after the stop time has passed; past that the animation ends.
                if (scroller.mStopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scroller.mStopTime + scroller.mEffectiveRampDown) {
                    if (!autoScrollHelper.shouldAnimate()) {
                        autoScrollHelper.mAnimating = false;
                    }
                    else {
                        final boolean needsCancel = autoScrollHelper.mNeedsCancel;
                        final View view = autoScrollHelper.mTarget;
                        // A cancel event goes to the target's onTouchEvent once, before the first
                        // scroll, so its own touch handling stops.
                        if (needsCancel) {
                            autoScrollHelper.mNeedsCancel = false;
                            final long now = SystemClock.uptimeMillis();
                            final MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A delta time of 0 means the scroller was never started, so no elapsed
                        // time can be computed.
                        if (scroller.mDeltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        final long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        final float value = scroller.getValueAt(currentAnimationTimeMillis2);
                        final long elapsed = currentAnimationTimeMillis2 - scroller.mDeltaTime;
                        scroller.mDeltaTime = currentAnimationTimeMillis2;
                        // The factor 4v minus 4v squared is 0 at v 0 and 1 and peaks at 1 when v
                        // is 0.5; with v 0.5, 16 ms elapsed and velocity 2 the target scrolls 32
                        // pixels.
                        autoScrollHelper.scrollTargetBy(0, (int)(elapsed * (value * 4.0f + -4.0f * value * value) * scroller.mTargetVelocityY));
                        final WeakHashMap viewMap = ViewCompat.a;
                        // Re-posting this same runner on the next animation frame keeps the scroll
                        // going until a check above stops it.
                        view.postOnAnimation(this);
                    }
                }
                else {
                    autoScrollHelper.mAnimating = false;
                }
                return;
            }
        }
    }
}
