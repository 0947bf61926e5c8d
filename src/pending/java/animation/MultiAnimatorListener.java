package animation;

import app.progress.CircularIndicatorState;
import app.progress.LinearIndeterminateAnimator;
import app.progress.LinearIndicatorState;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.transition.Transition;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.internal.StateListAnimator;
import com.google.android.material.motion.MaterialBottomContainerBackHelper;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;

/**
 * A single listener class serving many unrelated targets. caseIndex, fixed at construction,
 * selects both the type that target is cast to and the action each callback takes. An index with
 * no branch in a callback falls back to the adapter's empty default. If the index is paired with a
 * target of the wrong type, a ClassCastException is thrown when that callback fires.
 */
public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    public final int caseIndex;
    public final Object target;

    public MultiAnimatorListener(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (this.caseIndex) {
            // Cancel clears the same two fields as end, so an interrupted top-bar animation also
            // frees the slot and ends the fling flag.
            case 9:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.caseIndex) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.target;
                // Clearing the reference tells the behavior that no show or hide animation is
                // running.
                hideBottomViewOnScrollBehavior.currentAnimator = null;
                break;
            case 1:
                ((CircularRevealWidget) this.target).destroyCircularRevealCache();
                break;
            case 2:
                MaterialBottomContainerBackHelper materialBottomContainerBackHelper = (MaterialBottomContainerBackHelper) this.target;
                // Resets the view to its resting offset and the back progress to zero once the
                // animation settles.
                materialBottomContainerBackHelper.view.setTranslationY(0.0f);
                materialBottomContainerBackHelper.updateBackProgress(0.0f);
                break;
            case 3:
                View view = (View) this.target;
                // This is the only case that tolerates a null target. 0 is View.VISIBLE.
                if (view != null) {
                    view.setVisibility(0);
                    break;
                }
                break;
            case 4:
                ((Transition) this.target).end();
                // The listener removes itself, so it acts at most once even if the animator is
                // reused.
                animator.removeListener(this);
                break;
            case 8:
                ((ExpandableTransformationBehavior) this.target).currentAnimation = null;
                break;
            case 9:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                break;
            case 10:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                // Moves the sheet to internal state 5, then lays out its view again. The view is
                // held by a Reference that may have been cleared, so it is checked first.
                bottomSheetBehavior.setStateInternal(5);
                Reference sheetReference = bottomSheetBehavior.viewRef;
                if (sheetReference != null && sheetReference.get() != null) {
                    ((View) bottomSheetBehavior.viewRef.get()).requestLayout();
                    break;
                }
                break;
            case 11:
                StateListAnimator stateListAnimator = (StateListAnimator) this.target;
                // The field is cleared only when the ending animator is the one recorded, so a
                // newer animator started in the meantime is kept.
                if (stateListAnimator.runningAnimator == animator) {
                    stateListAnimator.runningAnimator = null;
                    break;
                }
                break;
            case 12:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // Same steps as case 10, applied to the side sheet.
                sideSheetBehavior.setStateInternal(5);
                Reference sideSheetReference = sideSheetBehavior.viewRef;
                if (sideSheetReference != null && sideSheetReference.get() != null) {
                    ((View) sideSheetBehavior.viewRef.get()).requestLayout();
                    break;
                }
                break;
            case 13:
                DropdownMenuEndIconDelegate textFieldHelper = (DropdownMenuEndIconDelegate) this.target;
                // Updates the icon first, then starts the fade-in so the new icon state is the one
                // shown.
                textFieldHelper.refreshIconState();
                textFieldHelper.fadeInAnim.start();
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        switch (this.caseIndex) {
            case 5:
                super.onAnimationRepeat(animator);
                CircularIndicatorState circularIndicatorState = (CircularIndicatorState) this.target;
                // Steps four segments per repeat, wrapping around; with 8 segments, segment 6
                // becomes (6+4)%8 = 2. The segments array must not be empty.
                circularIndicatorState.currentSegment = (circularIndicatorState.currentSegment + 4) % circularIndicatorState.spec.segments.length;
                break;
            case 6:
                super.onAnimationRepeat(animator);
                LinearIndicatorState linearIndicatorState = (LinearIndicatorState) this.target;
                // Advances one segment and flags a restart for the state's owner to act on.
                linearIndicatorState.currentSegment = (linearIndicatorState.currentSegment + 1) % linearIndicatorState.spec.segments.length;
                linearIndicatorState.restartRequested = true;
                break;
            case 7:
                super.onAnimationRepeat(animator);
                LinearIndeterminateAnimator linearIndeterminateAnimator = (LinearIndeterminateAnimator) this.target;
                linearIndeterminateAnimator.currentSegment = (linearIndeterminateAnimator.currentSegment + 1) % linearIndeterminateAnimator.spec.segments.length;
                linearIndeterminateAnimator.restartRequested = true;
                break;
            default:
                super.onAnimationRepeat(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.caseIndex) {
            case 1:
                ((CircularRevealWidget) this.target).buildCircularRevealCache();
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
