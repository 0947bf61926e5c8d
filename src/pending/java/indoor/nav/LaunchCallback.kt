@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package indoor.nav

import storage.PkceCodeHolder
import app.ui.focus.VoidAction
import runnables.RunnableHolder
import motion.MotionTransitionState
import app.ui.callbacks.CallbackDispatcher
import com.google.android.material.bottomsheet.e_2
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.i_2
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.messaging.D_2
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment
import com.prinelio.core.util.extensions.`FragmentKt$clearOnDestroy$1`
import com.prinelio.core.util.extensions.`FragmentKt$safeClearOnDestroy$1`
import com.newrelic.agent.android.harvest.HarvestTimer
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import androidx.activity.ComponentDialog
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.internal.c
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.semantics.a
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
import com.google.android.material.datepicker.DateSelector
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
     * The event is not kept; the entry alone is stored as kind 27, which calls the handler held as
     * the entry's key.
     */
    constructor(entry: Map.Entry<*, *>, event: Event) : this(entry, 27)

    /**
     * Each kind casts target to its own type, so a target that does not match its kind throws
     * ClassCastException here.
     */
    override fun run() { when (kind) {
        0 -> {
            val listener = (target as IndoorMapWindowFragment).indoorMapListener
            // With no listener set, the map move is dropped.
            if (listener != null) {
                (listener as IndoorMapWindowFragment.IndoorMapListener).onMapMoved()
            }
        }

        1 -> { (target as `FragmentKt$clearOnDestroy$1`).safeClearOnDestroy = null }

        2 -> { (target as `FragmentKt$safeClearOnDestroy$1`).withClearOnDestroy = null }

        3 -> { (target as CarouselLayoutManager).Y0() }

        4 -> { RippleHostView.a(target as RippleHostView) }

        5 -> {
            val sharedInstance = AndroidViewHolder.w
            (target as VoidAction).invoke()
        }

        6 -> { (target as VoidAction).invoke() }

        // Runs the pending runnable once and clears it
        7 -> {
            val rh = target as RunnableHolder
            // The runnable is cleared only after run() returns, so one that throws stays pending
            // and runs again on the next call.
            val runnable = rh.pendingRunnable
            if (runnable != null) {
                runnable.run()
                rh.pendingRunnable = null
            }
        }

        8 -> { ComponentDialog.b(target as ComponentDialog) }

        // Moves towards the next or previous carousel state, deferring it while detached
        9 -> {
            val dialog = target as Carousel
            // The duration is set before the branch so the immediate transition uses P.
            dialog.r.setTransitionDuration(dialog.P)
            // Goes to w while O is below q, otherwise to x.
            if (dialog.O < dialog.q) {
                val motionLayout = dialog.r
                // While detached, only the target state is stored in F0, created on first need and
                // reused after.
                if (!motionLayout.isAttachedToWindow) {
                    if (motionLayout.F0 == null) {
                        motionLayout.F0 = MotionTransitionState(motionLayout)
                    }
                    motionLayout.F0.targetState = dialog.w
                } else {
                    motionLayout.F(dialog.w, dialog.P)
                }
            } else {
                val motionLayout = dialog.r
                if (!motionLayout.isAttachedToWindow) {
                    if (motionLayout.F0 == null) {
                        motionLayout.F0 = MotionTransitionState(motionLayout)
                    }
                    motionLayout.F0.targetState = dialog.x
                } else {
                    motionLayout.F(dialog.x, dialog.P)
                }
            }
        }

        // Reports text changes against the previous semantics copies, then refreshes the copies
        10 -> {
            val manager = target as AndroidContentCaptureManager
            // Nothing is compared or refreshed unless c() returns true.
            if (manager.c()) {
                val composeView = manager.a
                composeView.A(true)
                manager.j(composeView.semanticsOwner.a(), manager.o)
                manager.g(composeView.semanticsOwner.a(), manager.o)
                val oldMap = manager.b()
                val removedSet = manager.n
                // Comparison must finish before the stored copies are cleared and rebuilt below.
                oldMap.forEachKey { i ->
                    val oldData = removedSet.c(i)
                    val newNode = oldMap.c(i)?.a ?: c("no value for specified key")
                    // A node with no earlier copy reports its text unconditionally; otherwise text
                    // is reported only when the first entry changed.
                    if (oldData == null) {
                        for (entry in newNode.d) {
                            val key = entry.key
                            if (key == SemanticsProperties.v) {
                                val text = newNode.d.a(SemanticsProperties.v) as List<AnnotatedString>?
                                manager.h(newNode.g, text?.firstOrNull().toString())
                            }
                        }
                    } else {
                        val copy = oldData.a
                        val it2 = newNode.d.iterator()
                        while (it2.hasNext()) {
                            val entry = it2.next()
                            val key = entry.key
                            if (key == SemanticsProperties.v) {
                                val oldValue = (copy.a(SemanticsProperties.v) as List<AnnotatedString>?)?.firstOrNull()
                                val newValue = (newNode.d.a(SemanticsProperties.v) as List<AnnotatedString>?)?.firstOrNull()
                                if (oldValue != newValue) {
                                    manager.h(newNode.g, newValue.toString())
                                }
                            }
                        }
                    }
                }
                // Clearing first drops copies of nodes that no longer exist before the current
                // ones are stored.
                removedSet.d()
                val newMap = manager.b()
                newMap.forEach { i, node ->
                    removedSet.i(i, SemanticsNodeCopy(node.a, manager.b()))
                }
                manager.o = SemanticsNodeCopy(composeView.semanticsOwner.a(), manager.b())
                manager.p = false
            }
        }

        11 -> {
            // A null job makes this a no-op.
            val job = target as Job?
            job?.i(null)
        }

        12 -> {
            val frag = target as Fragment
            frag.e0.f.b(frag.d)
            // d is cleared only after it has been passed to b.
            frag.d = null
        }

        13 -> {
            val fm = target as FragmentManager
            val listeners = fm.o
            (listeners as ArrayList<FragmentManager.OnBackStackChangedListener>).forEach { listener ->
                listener.javaClass
            }
        }

        14 -> {
            val instance = ProcessLifecycleOwner.i
            val owner = target as ProcessLifecycleOwner
            val registry = owner.f
            // ON_PAUSE is sent only when b is zero, and c records that it was sent.
            if (owner.b == 0) {
                owner.c = true
                registry.f(Lifecycle.Event.ON_PAUSE)
            }
            // ON_STOP follows only once a pause has been recorded in c, in this run or an earlier
            // one.
            if (owner.a == 0 && owner.c) {
                registry.f(Lifecycle.Event.ON_STOP)
                owner.d = true
            }
        }

        15 -> { DateSelector.a(target as EditText) }

        16 -> { (target as MaterialBackOrchestrator).a(true) }

        17 -> {
            val b = target as e_2
            // c is cleared before either exit path.
            b.c = false
            val behavior = b.e as SideSheetBehavior<*>
            // When i reports h(), a(b) is called and the state-2 check is skipped.
            if (behavior.i != null && behavior.i.h()) {
                b.a(b.b)
                return
            }
            if (behavior.h == 2) {
                behavior.x(b.b)
            }
        }

        18 -> {
            val b = target as c_2
            b.t(true)
        }

        19 -> {
            val b = target as i_2
            val isShowing = b.h.isPopupShowing
            // t() gets the current popup state and m keeps the same value.
            b.t(isShowing)
            b.m = isShowing
        }

        20 -> { (target as TextInputLayout).d.requestLayout() }

        // Stores the queue as one string, every item followed by the separator
        21 -> {
            val holder = target as PkceCodeHolder
            // Holding the queue's lock keeps it unchanged while it is joined and written; commit()
            // writes before returning.
            synchronized(holder.queue as ArrayDeque<*>) {
                (holder.preferences as SharedPreferences)
                    .edit()
                    .putString(
                        holder.key as String,
                        buildString {
                            // With items "a" and "b" and separator ";", the stored value is
                            // "a;b;".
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
            val intent = handler.a
            LogInstrumentation.w(
                "FirebaseMessaging",
                "Service took too long to process intent: ${intent.action} finishing."
            )
            // d(null) on b runs after the warning, whatever the intent.
            handler.b.d(null)
        }

        23 -> { HarvestTimer.a(target as HarvestTimer) }

        24 -> {
            val callback = target as WorkInitializer
            // The listener wraps this callback as kind 25.
            val listener = CallbackDispatcher(callback, 25)

            callback.d.b(listener)
        }

        25 -> { (target as LauncherActivity).b = true }

        // The target string becomes the exception message, thrown on whichever thread runs this.
        26 -> { throw RuntimeException(target as String) }

        27 -> {
            val entry = target as Map.Entry<*, *>
            val handler = entry.key as EventHandler
            handler.a()
        }

        28 -> {
            val b = target as AndroidComposeView
            b.G0 = false
            // A0 must be set when this runs; a null value throws.
            val baseEvent = b.A0!!
            // 10 is ACTION_HOVER_EXIT; any other pending action fails here.
            if (baseEvent.actionMasked != 10) {
                throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
            }
            b.R(baseEvent)
        }

        else -> {
            val b = target as AndroidComposeViewAccessibilityDelegateCompat
            val ids = AndroidComposeViewAccessibilityDelegateCompat.N
            // Each section ends in finally, so the trace stays balanced if the call throws.
            Trace.beginSection("measureAndLayout")
            try {
                b.d.A(true)
                Unit
            } finally {
                Trace.endSection()
            }
            Trace.beginSection("checkForSemanticsChanges")
            try {
                b.n()
            } finally {
                Trace.endSection()
            }
            // J is cleared only after both calls return normally.
            b.J = false
            return
        }
    }
    }
}
