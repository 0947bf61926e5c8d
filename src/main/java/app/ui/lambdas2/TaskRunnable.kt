/*
 * Casts three stored values to the types its kind expects and performs one task when run:
 * completing a future from a block, ending a view or container transition, finishing, starting or
 * cancelling WorkManager work, scheduling a transport event, settling an intent's completion
 * source, loading emoji metadata or delivering a Retrofit response. Kinds 8 to 11 instead forward
 * the values to static helpers, and any other unmatched kind reports extra as a failure to a
 * Retrofit callback. run returns nothing; outcomes travel through completers, listeners and
 * callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambdas2

import android.bluetooth.le.ScanResult
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture as b_2
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import app.ui.lambdas2.EmojiLoadCallback as f_2
import androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader as g_2
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader as j_2
import androidx.fragment.app.DefaultSpecialEffectsController.AnimationEffect as c_2
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.transition.TransitionManager
import androidx.work.Logger
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.generationalId
import minified.androidx.work.impl.utils.CancelWorkRunnable
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.transition.MaterialContainerTransform
import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.google.firebase.messaging.EnhancedIntentService
import com.prinelio.core.databinding.FragmentIndoorNavBinding
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.ips.BleScannerCallback
import com.prinelio.ips.BleSensor as BleSensorService
import com.newrelic.agent.android.activity.NamedActivity
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.newrelic.agent.android.measurement.MeasurementEngine
import com.newrelic.agent.android.measurement.MeasurementPool
import indoor.nav.LaunchCallback
import app.network.retrofit.HttpCall
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import tasks.ThrowingTask
import scheduling.RoutePreviewCallTask
import calls.CallWrapper
import com.google.android.datatransport.runtime.EventInternal as TransportEventData
import com.google.android.datatransport.TransportScheduleCallback as ScheduleCallback

/**
 * Runnable shared by several call sites; [kind] selects the task to run.
 */
class TaskRunnable(
    val owner: Any?,
    val argument: Any?,
    val extra: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Only the four-argument constructor sets this; for every other construction it stays null and
     * the calls in kind 6 skip it.
     */
    private var scheduleCallback: ScheduleCallback? = null

    /**
     * Builds kind 6 from scheduler, context and event; the callback is told the scheduling outcome.
     */
    constructor(
        scheduler: DefaultScheduler,
        context: TransportContext,
        callback: ScheduleCallback,
        event: TransportEventData,
    ) : this(scheduler, context, event, 6) {
        scheduleCallback = callback
    }

    /**
     * Builds kind 2: the flag becomes owner, the completer argument and the block extra, matching
     * the casts in run.
     */
    constructor(
        cancelled: AtomicBoolean,
        completer: CallbackToFutureAdapter.Completer<*>,
        block: () -> Any?,
    ) : this(cancelled, completer, block, 2)

    /**
     * Each branch casts owner, argument and extra to the types its kind expects; a mismatched kind
     * and values fails with a ClassCastException here, not at construction.
     */
    override fun run() {
        when (kind) {
        0 -> {
                val binding = argument as FragmentIndoorNavBinding
                val mediaView = binding.mediaView
                val fragment = owner as IndoorNavFragment
                val root = fragment.binding.root
                // Transforms the media view into the given image view
                val transition = MaterialContainerTransform().apply {
                    startView = mediaView
                    endView = extra as ImageView
                    addTarget(endView!!)
                    // A scrim color of 0 is fully transparent, so nothing behind the moving view
                    // is dimmed.
                    scrimColor = 0
                }
                // The delayed transition must begin before the view changes below so that hiding
                // the media view and clearing the selection are animated.
                TransitionManager.beginDelayedTransition(root, transition)
                mediaView.visibility = View.GONE
                fragment.selectedPlaceState.value = null
            }
        1 -> {
                // The block runs only while the flag is false; when it is already set the
                // completer is left as is. Any throwable from the block fails the future rather
                // than escaping run.
                if (!(owner as AtomicBoolean).get()) {
                    try {
                        (extra as ThrowingTask).invoke()
                        (argument as CallbackToFutureAdapter.Completer<Void>).set(null)
                    } catch (e: Throwable) {
                        (argument as CallbackToFutureAdapter.Completer<Void>).setException(e)
                    }
                }
            }
        2 -> {
                // Same as kind 1, but the block's return value becomes the future's result.
                if (!(owner as AtomicBoolean).get()) {
                    try {
                        (argument as CallbackToFutureAdapter.Completer<Any?>).set((extra as () -> Any?).invoke())
                    } catch (e: Throwable) {
                        (argument as CallbackToFutureAdapter.Completer<Any?>).setException(e)
                    }
                }
            }
        3 -> {
                val viewManager = owner as ViewGroup
                val view = argument as View
                val runningAnimation = extra as c_2
                viewManager.endViewTransition(view)
                runningAnimation.animationInfo.operation.completeEffect(runningAnimation)
            }
        4 -> {
                // Reschedule defaults to true and stays true on interruption or an execution
                // failure, so only a future that completes with false reports no reschedule.
                var cancelled = true
                try {
                    cancelled = (argument as b_2<*>).get() as Boolean
                } catch (e: InterruptedException) {
                    cancelled = true
                } catch (exception: ExecutionException) {}
                val processor = owner as Processor
                val workerWrapper = extra as WorkerWrapper
                synchronized(processor.mLock) {
                    val id = workerWrapper.workSpec.generationalId()
                    val workSpecId = id.workSpecId
                    // Identity check: the entry is removed only if it still points at this exact
                    // wrapper, so a newer wrapper registered for the same id is kept.
                    if (processor.getWorkerWrapperUnsafe(workSpecId) === workerWrapper) {
                        processor.cleanUpWorkerUnsafe(workSpecId)
                    }
                    Logger.get().debug(Processor.TAG, "${processor::class.java.simpleName} $workSpecId executed; reschedule = $cancelled")
                    for (listener in processor.mOuterListeners) {
                        // Listeners are notified while the lock is still held, each with the
                        // generational id and the reschedule flag.
                        listener.onExecuted(id, cancelled)
                    }
                }
            }
        5 -> {
                (owner as WorkLauncherImpl).processor.startWork(
                    argument as StartStopToken,
                    extra as WorkerParameters.RuntimeExtras
                )
            }
        6 -> {
                val context = argument as TransportContext
                val transportEventData = extra as TransportEventData
                val scheduler = owner as DefaultScheduler
                try {
                    // The backend is found by the context's backend name; an unregistered name
                    // reports an IllegalArgumentException to the callback instead of throwing.
                    val transportBackend = scheduler.backendRegistry.get(context.backendName)
                    if (transportBackend == null) {
                        val str = "Transport backend '${context.backendName}' is not registered"
                        DefaultScheduler.LOGGER.warning(str)
                        scheduleCallback?.onSchedule(IllegalArgumentException(str))
                    } else {
                        // The event, decorated by its backend, is passed to a RoutePreviewCallTask
                        // of kind 0 that runs inside the guard's critical section.
                        scheduler.guard.runCriticalSection(
                            RoutePreviewCallTask(scheduler,
                                context,
                                transportBackend.decorate(transportEventData),
                                0
                            )
                        )
                        // A null argument to the callback signals success, reached only after the
                        // critical section returns.
                        scheduleCallback?.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Any failure while scheduling is logged and passed to the callback, not
                    // thrown.
                    DefaultScheduler.LOGGER.warning("Error scheduling event ${e.message}")
                    scheduleCallback?.onSchedule(e)
                }
            }
        7 -> {
                val service = owner as EnhancedIntentService
                // The finally block resolves the completion source with null even when c throws;
                // that throwable still leaves run afterwards.
                try {
                    service.c(argument as Intent)
                } finally {
                    (extra as TaskCompletionSource<Void>).setResult(null)
                }
            }
        // Kinds 8 to 11 only pass owner, argument and extra, cast, to a static helper.
        8 -> BleScannerCallback.forwardResult(owner as BleSensorService, argument as ScanResult, extra as ByteArray)
        9 -> NavigationController.f(owner as String, argument as NavOptions, extra as Navigator.Extras)
        10 -> MeasurementEngine.a(owner as MeasurementEngine, argument as NamedActivity, extra as MeasurementPool)
        11 -> {
                val intentBuilder = argument as TrustedWebActivityIntentBuilder
                val launchingCallback = extra as LaunchCallback
                minified.com.google.androidbrowserhelper.trusted.TwaLauncher.b(owner as TwaLauncher, intentBuilder, launchingCallback)
            }
        12 -> {
                // One cancellation call is made per unfinished work id under the given name; when
                // none match, nothing happens.
                for (id in (owner as WorkDatabase).workSpecDao().getUnfinishedWorkWithName(argument as String)) {
                    CancelWorkRunnable.a(extra as WorkManagerImpl, id)
                }
            }
        13 -> {
                val emojiLoaderHolder = owner as g_2
                val EmojiCompatInitCallback = argument as EmojiCompat.MetadataRepoLoaderCallback
                val threadPoolExecutor = extra as ThreadPoolExecutor
                try {
                    val emojiCompatConfigFactory = DefaultEmojiCompatConfig.create(emojiLoaderHolder.mContext)
                    // A null config means no emoji font provider was found; the throw routes that
                    // case into the same catch as other failures.
                    if (emojiCompatConfigFactory == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    // The cast fails if the config's loader is another kind, which also lands in
                    // the catch.
                    val loader = emojiCompatConfigFactory.mMetadataLoader as j_2
                    // The executor is set under the loader's own lock before load is called, so
                    // loading uses this pool.
                    synchronized(loader.mLock) {
                        loader.mExecutor = threadPoolExecutor
                    }
                    emojiCompatConfigFactory.mMetadataLoader.load(f_2(EmojiCompatInitCallback, threadPoolExecutor))
                } catch (t: Throwable) {
                    // On any failure the callback is told and the pool is shut down, so its
                    // threads are not left running.
                    EmojiCompatInitCallback.onFailed(t)
                    threadPoolExecutor.shutdown()
                }
            }
        14 -> {
                val call = (owner as CallWrapper).c as HttpCall
                val callback = argument as Callback<Any?>
                // A canceled call gets an IOException instead of the prepared response.
                if (call.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, extra as Response<Any?>)
                }
            }
        else -> (argument as Callback<Any?>).onFailure((owner as CallWrapper).c as HttpCall, extra as Throwable)
    }
    }
}
