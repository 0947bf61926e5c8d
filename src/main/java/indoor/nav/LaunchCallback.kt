/*
 * Runs one of many small deferred actions from a single Runnable type, choosing the branch by kind
 * and casting target to the type that branch needs, so a mismatched kind and target only fails,
 * with ClassCastException, once run is called. Most branches are one call or field write on the
 * target. The longer ones move a carousel's MotionLayout toward a state, compare content-capture
 * semantics with saved copies, send process pause and stop events, write a queue to
 * SharedPreferences, and refresh accessibility semantics under trace sections. The secondary
 * constructor fixes kind at 27 and stores an event in the only mutable field, which kind 27 hands
 * to the handler held as the entry's key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package indoor.nav

import storage.PkceCodeHolder
import app.ui.focus.VoidAction
import runnables.RunnableHolder
import androidx.constraintlayout.motion.widget.MotionLayout
import app.ui.callbacks.CallbackDispatcher
import com.google.android.material.sidesheet.SideSheetBehavior.StateSettlingTracker
import com.google.android.material.textfield.ClearTextEndIconDelegate
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.messaging.D_2
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment
import com.prinelio.core.util.extensions.ClearOnDestroyObserver
import com.prinelio.core.util.extensions.SafeClearOnDestroyObserver
import com.newrelic.agent.android.harvest.HarvestTimer
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import androidx.activity.ComponentDialog
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck as c
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.semantics.getOrNull as a
import minified.androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.constraintlayout.helper.widget.Carousel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.internal.ViewUtils
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.androidbrowserhelper.trusted.LauncherActivity
import android.content.SharedPreferences
import android.os.Trace
import android.widget.EditText
import kotlinx.coroutines.Job
import java.util.ArrayDeque

/** Runnable that performs one of several posted actions, chosen by [kind]. */
class LaunchCallback(val target: Any?, val kind: Int): Runnable {

    /**
     * Assigned only by the secondary constructor, so it stays null for instances built with the
     * primary one, and kind 27 then passes null to the handler.
     */
    private var event: Event<*>? = null

    /**
     * The event is kept with the entry, stored as kind 27, which calls the handler held as
     * the entry's key with that event.
     */
    constructor(entry: Map.Entry<*, *>, event: Event<*>) : this(entry, 27) {
        this.event = event
    }

    /**
     * Any kind outside 0 to 28, negative values included, reaches the else branch and must carry
     * an AndroidComposeViewAccessibilityDelegateCompat as target.
     */
    override fun run() { when (kind) {
        0 -> {
            val listener = (target as IndoorMapWindowFragment).indoorMapListener
            // With no listener set the branch does nothing, and a listener that is not an
            // IndoorMapListener throws ClassCastException.
            if (listener != null) {
                (listener as IndoorMapWindowFragment.IndoorMapListener).onMapMoved()
            }
        }

        1 -> { (target as ClearOnDestroyObserver).value = null }

        2 -> { (target as SafeClearOnDestroyObserver).value = null }

        3 -> { (target as CarouselLayoutManager).refreshKeylineState() }

        4 -> { minified.androidx.compose.material.ripple.RippleHostView.a(target as RippleHostView) }

        5 -> {
            val sharedInstance = AndroidViewHolder.Companion
            (target as VoidAction).invoke()
        }

        // Kinds 5 and 6 both end by invoking the VoidAction the same way.
        6 -> { (target as VoidAction).invoke() }

        // Runs the pending runnable once and clears it
        7 -> {
            val rh = target as RunnableHolder
            val runnable = rh.pendingRunnable
            // A null pendingRunnable makes this branch a no-op; because the field is cleared only
            // after run returns, a runnable that throws stays set and would be run again next
            // time.
            if (runnable != null) {
                runnable.run()
                rh.pendingRunnable = null
            }
        }

        8 -> { minified.androidx.activity.ComponentDialog.b(target as ComponentDialog) }

        // Moves towards the next or previous carousel state, deferring it while detached
        9 -> {
            val dialog = target as Carousel
            // The duration is set before the branch so the immediate transition uses mAnimateTargetDelay.
            dialog.mMotionLayout.setTransitionDuration(dialog.mAnimateTargetDelay)
            // Goes to mPreviousState while mTargetIndex is below mIndex, otherwise to mNextState.
            if (dialog.mTargetIndex < dialog.mIndex) {
                val motionLayout = dialog.mMotionLayout
                // While detached, only the target state is stored in mStateCache, created on first need and
                // reused after.
                if (!motionLayout.isAttachedToWindow) {
                    if (motionLayout.mStateCache == null) {
                        // StateCache is built on this motionLayout, and the cached end state is
                        // meant to be applied once the layout is attached.
                        motionLayout.mStateCache = motionLayout.StateCache()
                    }
                    motionLayout.mStateCache.mEndState = dialog.mPreviousState
                } else {
                    motionLayout.transitionToState(dialog.mPreviousState, dialog.mAnimateTargetDelay)
                }
            } else {
                // Equal indices take this branch: with mIndex 3 and mTargetIndex 3 the carousel
                // heads to mNextState, and only mTargetIndex 2 or lower selects mPreviousState.
                val motionLayout = dialog.mMotionLayout
                if (!motionLayout.isAttachedToWindow) {
                    if (motionLayout.mStateCache == null) {
                        motionLayout.mStateCache = motionLayout.StateCache()
                    }
                    motionLayout.mStateCache.mEndState = dialog.mNextState
                } else {
                    motionLayout.transitionToState(dialog.mNextState, dialog.mAnimateTargetDelay)
                }
            }
        }

        // Reports text changes against the previous semantics copies, then refreshes the copies
        10 -> {
            val manager = target as AndroidContentCaptureManager
            // Nothing is compared or refreshed unless isEnabled is true.
            if (manager.isEnabled) {
                val composeView = manager.view
                // Layout is forced before the semantics root is read, so every event below is
                // built from the laid-out tree.
                composeView.measureAndLayout(true)
                // Both structure senders get the current unmerged root and the root copy saved at
                // the end of the previous enabled run.
                manager.sendSemanticsStructureChangeEvents(composeView.semanticsOwner.unmergedRootSemanticsNode, manager.previousSemanticsRoot)
                manager.sendContentCaptureStructureChangeEvents(composeView.semanticsOwner.unmergedRootSemanticsNode, manager.previousSemanticsRoot)
                val oldMap = manager.currentSemanticsNodes
                val removedSet = manager.previousSemanticsNodes
                // Each key in currentSemanticsNodes is looked up in previousSemanticsNodes: a node
                // with no saved copy reports its first v value, while a node with a copy reports
                // only when that first value changed.
                oldMap.forEachKey { i ->
                    val oldData = removedSet.get(i)
                    // c throws IllegalStateException with this message when the lookup yields no
                    // node.
                    val newNode = oldMap.get(i)?.semanticsNode ?: c("no value for specified key")
                    if (oldData == null) {
                        for (entry in newNode.unmergedConfig) {
                            val key = entry.key
                            if (key == SemanticsProperties.v) {
                                // a is the imported getOrNull, so a missing property gives null,
                                // and text?.firstOrNull().toString() then sends the four-letter
                                // string null.
                                val text = newNode.unmergedConfig.a(SemanticsProperties.v) as List<AnnotatedString>?
                                manager.sendContentCaptureTextUpdateEvent(newNode.id, text?.firstOrNull().toString())
                            }
                        }
                    } else {
                        val copy = oldData.unmergedConfig
                        val it2 = newNode.unmergedConfig.iterator()
                        while (it2.hasNext()) {
                            val entry = it2.next()
                            val key = entry.key
                            if (key == SemanticsProperties.v) {
                                val oldValue = (copy.a(SemanticsProperties.v) as List<AnnotatedString>?)?.firstOrNull()
                                val newValue = (newNode.unmergedConfig.a(SemanticsProperties.v) as List<AnnotatedString>?)?.firstOrNull()
                                // Only the first AnnotatedString of each list is compared; a
                                // difference in a later element sends nothing.
                                if (oldValue != newValue) {
                                    manager.sendContentCaptureTextUpdateEvent(newNode.id, newValue.toString())
                                }
                            }
                        }
                    }
                }
                // The same previousSemanticsNodes map is cleared and refilled with fresh copies,
                // so the next run compares against the state seen now rather than an older one.
                removedSet.clear()
                val newMap = manager.currentSemanticsNodes
                newMap.forEach { i, node ->
                    removedSet.set(i, SemanticsNodeCopy(node.semanticsNode, manager.currentSemanticsNodes))
                }
                manager.previousSemanticsRoot = SemanticsNodeCopy(composeView.semanticsOwner.unmergedRootSemanticsNode, manager.currentSemanticsNodes)
                // checkingForSemanticsChanges is reset only inside the isEnabled branch, so while
                // capture is disabled it keeps whatever value it had.
                manager.checkingForSemanticsChanges = false
            }
        }

        11 -> {
            // A null target is accepted here and does nothing; cancel(null) cancels the job
            // without a specific cause.
            val job = target as Job?
            job?.cancel(null)
        }

        12 -> {
            val frag = target as Fragment
            frag.mViewLifecycleOwner.performRestore(frag.mSavedViewRegistryState)
            // mSavedViewRegistryState is cleared only after it has been restored.
            frag.mSavedViewRegistryState = null
        }

        13 -> {
            val fm = target as FragmentManager
            val listeners = fm.mBackStackChangeListeners
            (listeners as ArrayList<FragmentManager.OnBackStackChangedListener>).forEach { listener ->
                listener.onBackStackChanged()
            }
        }

        14 -> {
            val instance = ProcessLifecycleOwner.Companion
            val owner = target as ProcessLifecycleOwner
            val registry = owner.registry
            // ON_PAUSE is sent only when resumedCounter is zero, and pauseSent records that it was sent.
            if (owner.resumedCounter == 0) {
                owner.pauseSent = true
                registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }
            // ON_STOP follows only once a pause has been recorded in pauseSent, in this run or an earlier
            // one.
            if (owner.startedCounter == 0 && owner.pauseSent) {
                // With resumedCounter 0 and startedCounter 0 one run sends ON_PAUSE then ON_STOP;
                // with startedCounter 1 it stops after ON_PAUSE, and a later run can send ON_STOP
                // because pauseSent stays true.
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                owner.stopSent = true
            }
        }

        15 -> { ViewUtils.requestFocusAndShowKeyboard(target as EditText, false) }

        16 -> { (target as MaterialBackOrchestrator).startListeningForBackCallbacks(true) }

        17 -> {
            val b = target as SideSheetBehavior<*>.StateSettlingTracker
            // isContinueSettlingRunnablePosted is cleared before either exit path.
            b.isContinueSettlingRunnablePosted = false
            // The enclosing SideSheetBehavior is read by reflection from the inner-class field
            // this$0, and isAccessible is set because that field is not public.
            val behavior = b.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(b) as SideSheetBehavior<*>
            // When viewDragHelper is still settling, settling continues and the state-2 check is skipped.
            if (behavior.viewDragHelper != null && behavior.viewDragHelper!!.continueSettling(true)) {
                b.continueSettlingToState(b.targetState)
                return
            }
            // Once settling has ended, targetState is applied only while the behavior is still in
            // state 2; in any other state nothing further changes.
            if (behavior.state == 2) {
                behavior.setStateInternal(b.targetState)
            }
        }

        18 -> {
            val b = target as ClearTextEndIconDelegate
            b.animateIcon(true)
        }

        19 -> {
            val b = target as DropdownMenuEndIconDelegate
            // autoCompleteTextView must be set before this runs, since the non-null assertion
            // throws NullPointerException otherwise.
            val isShowing = b.autoCompleteTextView!!.isPopupShowing
            // setEndIconChecked() gets the current popup state and dropdownPopupDirty keeps the same value.
            b.setEndIconChecked(isShowing)
            b.dropdownPopupDirty = isShowing
        }

        // Only the inner edit text is asked to lay out again, and a TextInputLayout without an
        // edit text throws NullPointerException here.
        20 -> { (target as TextInputLayout).editText!!.requestLayout() }

        // Stores the queue as one string, every item followed by the separator
        21 -> {
            val holder = target as PkceCodeHolder
            // The queue's own monitor is held until commit returns, so other code locking the
            // queue cannot change it mid-write; commit writes synchronously and its boolean result
            // is ignored.
            synchronized(holder.queue as ArrayDeque<*>) {
                (holder.preferences as SharedPreferences)
                    .edit()
                    .putString(
                        holder.key as String,
                        buildString {
                            // With queue items x and y and separator comma, the stored string is
                            // x,y, with a trailing separator after the last item as well.
                            for (item in holder.queue as ArrayDeque<String>) {
                                append(item)
                                append(holder.separator as String)
                            }
                        }
                    ).commit()
            }
        }

        22 -> {
            val handler = target as D_2
            // The intent's action goes into the warning through a string template, so a missing
            // action is logged as null.
            val intent = handler.a
            LogInstrumentation.w(
                "FirebaseMessaging",
                "Service took too long to process intent: ${intent.action} finishing."
            )
            // trySetResult(null) on the task runs after the warning, whatever the intent.
            handler.b.trySetResult(null)
        }

        23 -> { HarvestTimer.a(target as HarvestTimer) }

        24 -> {
            val callback = target as WorkInitializer
            // The critical section runs a CallbackDispatcher of kind 25 built around this
            // WorkInitializer; what that dispatcher does is decided by its own code.
            val listener = CallbackDispatcher(callback, 25)

            callback.guard.runCriticalSection(listener)
        }

        // Only the flag is set here; no browser is launched by this branch.
        25 -> { (target as LauncherActivity).mBrowserWasLaunched = true }

        // Target becomes the exception message verbatim, and a target that is not a String throws
        // ClassCastException instead.
        26 -> { throw RuntimeException(target as String) }

        27 -> {
            val entry = target as Map.Entry<*, *>
            // Both casts are unchecked, so a handler and event of mismatched types only fail once
            // handle uses the event.
            val handler = entry.key as EventHandler<Any?>
            handler.handle(event as Event<Any?>?)
        }

        28 -> {
            val b = target as AndroidComposeView
            // hoverExitReceived is reset before the checks below, so it is already false even when
            // one of them throws.
            b.hoverExitReceived = false
            // previousMotionEvent must be set when this runs; a null value throws.
            val baseEvent = b.previousMotionEvent!!
            // actionMasked 10 is MotionEvent.ACTION_HOVER_EXIT, so only a stored hover-exit event
            // is dispatched again through handleMotionEvent.
            if (baseEvent.actionMasked != 10) {
                throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
            }
            b.handleMotionEvent(baseEvent)
        }

        else -> {
            val b = target as AndroidComposeViewAccessibilityDelegateCompat
            val ids = AndroidComposeViewAccessibilityDelegateCompat.Companion
            // Each trace section is ended in finally, so begin and end calls stay paired even when
            // measureAndLayout or checkForSemanticsChanges throws.
            Trace.beginSection("measureAndLayout")
            try {
                b.view.measureAndLayout(true)
                Unit
            } finally {
                Trace.endSection()
            }
            Trace.beginSection("checkForSemanticsChanges")
            try {
                b.checkForSemanticsChanges()
            } finally {
                Trace.endSection()
            }
            // checkingForSemanticsChanges is cleared only after both calls return normally.
            b.checkingForSemanticsChanges = false
            return
        }
    }
    }
}
