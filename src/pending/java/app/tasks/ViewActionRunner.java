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

import androidx.appcompat.app.C_2;
import androidx.appcompat.app.J_2;
import androidx.appcompat.graphics.drawable.StateListDrawableCompat;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.j0_2;
import androidx.biometric.BiometricViewModel;
import androidx.biometric.FingerprintDialogFragment;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.AutoScrollHelper;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.f_2;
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
import androidx.recyclerview.widget.q_2;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.e_2;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/** Runs one of several posted actions on its target, selected by kind. */
public final class ViewActionRunner implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The kind chosen here picks the branch in run(), and target must be of the type that branch
     * casts to, or run() throws ClassCastException.
     */
    public ViewActionRunner(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ViewActionRunner(final BiometricViewModel biometricViewModel) {
        this.kind = 26;
        // Held weakly so a pending post does not keep the view model alive after its owner is
        // gone.
        this.target = new WeakReference<>(biometricViewModel);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind without its own case, including unexpected values, falls through to this
            // branch.
            default: {
                ((zabq)this.target).e();
                return;
            }
            case 27: {
                final FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment)this.target;
                final Context context = fingerprintDialogFragment.v();
                // The fragment may already be detached when this runs; touching resources without
                // a context would fail.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                }
                fingerprintDialogFragment.D0.g(1);
                fingerprintDialogFragment.D0.f(context.getString(2131820929));
                return;
            }
            case 26: {
                final WeakReference weakReference = (WeakReference)this.target;
                // Read twice; the referent may be cleared between the two get() calls.
                if (weakReference.get() != null) {
                    ((BiometricViewModel)weakReference.get()).getClass();
                }
                return;
            }
            case 25: {
                final View g = ((TextInputLayout)this.target).c.g;
                g.performClick();
                g.jumpDrawablesToCurrentState();
                return;
            }
            case 24: {
                final e_2 stateSettler = (e_2)this.target;
                // Cleared first so a new settle request can be posted while this one runs.
                stateSettler.c = false;
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)stateSettler.e;
                final ViewDragHelper dragHelper = bottomSheetBehavior.X;
                // While the drag helper is still settling, the settle step is repeated; otherwise
                // the target state is applied only when the state field equals 2.
                if (dragHelper != null && dragHelper.h()) {
                    stateSettler.a(stateSettler.b);
                }
                else if (bottomSheetBehavior.W == 2) {
                    bottomSheetBehavior.M(stateSettler.b);
                }
                return;
            }
            case 23: {
                final RequestManager requestManager = (RequestManager)this.target;
                requestManager.c.b(requestManager);
                return;
            }
            case 22: {
                final ViewPager viewPager = (ViewPager)this.target;
                viewPager.setScrollState(0);
                viewPager.p();
                return;
            }
            case 21: {
                ((StaggeredGridLayoutManager)this.target).F0();
                return;
            }
            case 20: {
                final RecyclerView recyclerView = (RecyclerView)this.target;
                // Acts only when a layout is not already pending; the flags choose between
                // requesting a layout, deferring it, or laying out now.
                if (recyclerView.v && !recyclerView.isLayoutRequested()) {
                    if (!recyclerView.t) {
                        recyclerView.requestLayout();
                    }
                    else if (recyclerView.y) {
                        recyclerView.x = true;
                    }
                    else {
                        recyclerView.p();
                    }
                }
                return;
            }
            case 19: {
                final q_2 scroller = (q_2)this.target;
                final int state = scroller.A;
                final ValueAnimator z = scroller.z;
                // Only states 1 and 2 start the fade; state 1 also cancels the running animation
                // before it is reused.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                }
                else {
                    z.cancel();
                }
                scroller.A = 3;
                // The fade starts from the current animated value so the transition has no jump,
                // then runs to 0 over 500 ms.
                final float animatedValue = (float)z.getAnimatedValue();
                z.setFloatValues(animatedValue, 0.0f);
                z.setDuration(500L);
                z.start();
                return;
            }
            case 18: {
                // Locks this runner, not the group, so the lock is shared only by code that
                // synchronizes on this same runner.
                synchronized (this) {
                    ((PreferenceGroup)this.target).z.clear();
                }
                return;
            }
            case 17: {
                ((PreferenceFragmentCompat)this.target).n0.focusableViewAvailable(((PreferenceFragmentCompat)this.target).n0);
                return;
            }
            case 16: {
                ((EditTextPreferenceDialogFragmentCompat)this.target).u0();
                return;
            }
            case 15: {
                final LiveData liveData = (LiveData)this.target;
                final Object o;
                // The pending value is taken and reset to the marker under the lock, so each
                // posted value is delivered once even if another thread posts concurrently.
                synchronized (liveData.a) {
                    o = liveData.f;
                    liveData.f = LiveData.k;
                }
                ((LiveData)this.target).h(o);
                return;
            }
            case 14: {
                ((ListFragment)this.target).o0.focusableViewAvailable(((ListFragment)this.target).o0);
                return;
            }
            case 13: {
                ((FragmentManager)this.target).z(true);
                return;
            }
            case 12: {
                final Fragment fragment = (Fragment)this.target;
                if (fragment.X != null) {
                    fragment.s().getClass();
                }
                return;
            }
            case 11: {
                final DialogFragment dialogFragment = (DialogFragment)this.target;
                dialogFragment.o0.onDismiss(dialogFragment.w0);
                return;
            }
            case 10: {
                final f_2 callback = (f_2)this.target;
                final int edgeSize = callback.b.o;
                final int gravity = callback.a;
                // Gravity 3 is the left edge; any other value is handled as the right edge.
                final boolean leftEdge = gravity == 3;
                final DrawerLayout layout = callback.d;
                if (leftEdge) {
                    final View drawer = layout.d(3);
                    // A left drawer rests at minus its width; the peek target is that offset plus
                    // the edge size, for example -300 + 20 = -280.
                    final int offset = (drawer != null) ? (-drawer.getWidth()) : 0;
                    final int targetLeft = edgeSize + offset;
                    if (drawer != null) {
                        // Peeks only if the drawer is still farther off screen than the target;
                        // leftEdge is always true in this branch, so only the first test can pass.
                        if (!((leftEdge && drawer.getLeft() < targetLeft) || (!leftEdge && drawer.getLeft() > targetLeft))) {
                            return;
                        }
                        // Acts only when g() returns 0 for the drawer.
                        if (layout.g(drawer) == 0) {
                            final DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams)drawer.getLayoutParams();
                            callback.b.u(drawer, targetLeft, drawer.getTop());
                            layoutParams.c = true;
                            layout.invalidate();
                            View otherDrawer;
                            if (gravity == 3) {
                                otherDrawer = layout.d(5);
                            }
                            else {
                                otherDrawer = layout.d(3);
                            }
                            if (otherDrawer != null) {
                                // The opposite drawer is closed so only one drawer peeks at a
                                // time.
                                layout.b(otherDrawer, true);
                            }
                            // layout.r makes sure the children get one cancel event per peek, not
                            // one per run.
                            if (!layout.r) {
                                // Cancel any touch the children are currently handling.
                                final long uptimeMillis = SystemClock.uptimeMillis();
                                final MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                for (int childCount = layout.getChildCount(), i = 0; i < childCount; ++i) {
                                    layout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                                }
                                // Obtained events come from a pool and must be recycled after
                                // dispatch.
                                cancelEvent.recycle();
                                layout.r = true;
                            }
                        }
                    }
                }
                else {
                    // A right drawer peeks when its left edge moves to the width minus the edge
                    // size, for example 1080 - 20 = 1060.
                    final int rightTargetLeft = layout.getWidth() - edgeSize;
                    final View rightDrawer = layout.d(5);
                    if (rightDrawer == null) {
                        return;
                    }
                    if (!((leftEdge && rightDrawer.getLeft() < rightTargetLeft) || (!leftEdge && rightDrawer.getLeft() > rightTargetLeft))) {
                        return;
                    }
                    if (layout.g(rightDrawer) == 0) {
                        final DrawerLayout.LayoutParams rightLayoutParams = (DrawerLayout.LayoutParams)rightDrawer.getLayoutParams();
                        callback.b.u(rightDrawer, rightTargetLeft, rightDrawer.getTop());
                        rightLayoutParams.c = true;
                        layout.invalidate();
                        View oppositeDrawer;
                        if (gravity == 3) {
                            oppositeDrawer = layout.d(5);
                        }
                        else {
                            oppositeDrawer = layout.d(3);
                        }
                        if (oppositeDrawer != null) {
                            layout.b(oppositeDrawer, true);
                        }
                        if (!layout.r) {
                            // Cancel any touch the children are currently handling.
                            final long now = SystemClock.uptimeMillis();
                            final MotionEvent rightCancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                            for (int childCount = layout.getChildCount(), index = 0; index < childCount; ++index) {
                                layout.getChildAt(index).dispatchTouchEvent(rightCancelEvent);
                            }
                            rightCancelEvent.recycle();
                            layout.r = true;
                        }
                    }
                }
                return;
            }
            case 8: {
                ((Toolbar)this.target).u();
                return;
            }
            case 7: {
                final j0_2 widget = (j0_2)this.target;
                widget.l = null;
                widget.drawableStateChanged();
                return;
            }
            case 6: {
                final J_2 menuHost = (J_2)this.target;
                final Window.Callback windowCallback = menuHost.b;
                final Menu menu = menuHost.x();
                MenuBuilder menuBuilder;
                if (menu instanceof MenuBuilder) {
                    menuBuilder = (MenuBuilder)menu;
                }
                else {
                    menuBuilder = null;
                }
                if (menuBuilder != null) {
                    menuBuilder.y();
                }
                // menuBuilder.y() and x() bracket the rebuild; the finally block makes x() run
                // even if a callback throws.
                try {
                    menu.clear();
                    // If either callback declines the panel, the menu is cleared again so no
                    // partial menu stays visible.
                    if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                }
                finally {
                    if (menuBuilder != null) {
                        menuBuilder.x();
                    }
                }
                return;
            }
            case 5: {
                final C_2 panelOwner = (C_2)this.target;
                // Bit 0x1 asks for panel 0 and bit 0x1000 for panel 108; both are checked before
                // the flags are cleared.
                if ((panelOwner.k0 & 0x1) != 0x0) {
                    panelOwner.A(0);
                }
                if ((panelOwner.k0 & 0x1000) != 0x0) {
                    panelOwner.A(108);
                }
                // Clears the pending flag and mask so later requests can post this runner again.
                panelOwner.j0 = false;
                panelOwner.k0 = 0;
                return;
            }
            case 4: {
                final StateListDrawableCompat stateListDrawableCompat = (StateListDrawableCompat)this.target;
                stateListDrawableCompat.a(true);
                stateListDrawableCompat.invalidateSelf();
                return;
            }
            case 3: {
                ((MotionLayout)this.target).F0.a();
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
                            // remove() blocks until a reference is enqueued.
                            referenceCleaner.clean((CleanupReference)((ReferenceQueue)referenceCleaner.queue).remove());
                        }
                    }
                    catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 0: {
                ((ModelLoaderFactoryBase)this.target).reset();
                return;
            }
            case 9: {
                final AutoScrollHelper autoScrollHelper = (AutoScrollHelper)this.target;
                // Stops at once when auto-scrolling has been turned off, which also ends the
                // repost chain.
                if (!autoScrollHelper.o) {
                    return;
                }
                final androidx.core.widget.a_2 scroller = autoScrollHelper.a;
                // On the first run the start, last-update and tick times are set to now and the
                // end time to -1, meaning not stopping.
                if (autoScrollHelper.m) {
                    autoScrollHelper.m = false;
                    final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    scroller.e = currentAnimationTimeMillis;
                    scroller.g = -1L;
                    scroller.f = currentAnimationTimeMillis;
                    scroller.h = 0.5f;
                }
                // Continues while not stopping, or while still within the ramp-down time after the
                // stop time.
                if (scroller.g <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scroller.g + scroller.i) {
                    if (!autoScrollHelper.g()) {
                        autoScrollHelper.o = false;
                    }
                    else {
                        final boolean needsCancel = autoScrollHelper.n;
                        final View view = autoScrollHelper.c;
                        // A cancel event is sent once so the view drops its own touch handling
                        // while the helper scrolls it.
                        if (needsCancel) {
                            autoScrollHelper.n = false;
                            final long now = SystemClock.uptimeMillis();
                            final MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A zero last-update time means start() never ran, so no elapsed time can
                        // be measured.
                        if (scroller.f == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        final long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        final float value = scroller.a(currentAnimationTimeMillis2);
                        final long elapsed = currentAnimationTimeMillis2 - scroller.f;
                        scroller.f = currentAnimationTimeMillis2;
                        // The scroll delta is elapsed ms times 4v - 4v^2 times speed; for v = 0.5
                        // the factor is 1, for v = 0 or 1 it is 0.
                        autoScrollHelper.f((int)(elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d));
                        final WeakHashMap viewMap = ViewCompat.a;
                        // Reposting on the next animation frame keeps scrolling until one of the
                        // stop checks clears the flag.
                        view.postOnAnimation(this);
                    }
                }
                else {
                    autoScrollHelper.o = false;
                }
                return;
            }
        }
    }
}
