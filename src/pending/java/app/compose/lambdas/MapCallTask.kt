/*
 * Gathers many unrelated callback roles into one class whose three fields are fixed at
 * construction. Those roles are a text input request, a saveable property delegate, a future
 * resolver, a Play services task listener and continuation, queued native map calls, a
 * synchronization critical section and a Firebase component factory. Methods that switch on kind
 * cast target and argument to the types their branch needs, so a caller must pair each kind with
 * matching objects or the cast throws ClassCastException. The secondary constructors fix kinds 0,
 * 1, 2 and 4; every other kind comes only through the primary constructor. The object holds no
 * mutable state of its own between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.lambdas

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Trace
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.collection.ArrayMap
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.`SavedStateHandleSaverKt$saveable$3$1`
import androidx.work.DirectExecutor
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.base.BaseActivityViewModel
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.map.GZMCustomPoiInfo
import com.prinelio.map.GZMLabelMarkerSettings
import com.prinelio.map.GZMMapViewNative
import completers.CancellationFlagRunnable
import completers.CompleterLaunchBlock
import foreground.ForegroundUpdate
import initializers.StateInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.JobListenerRunnable
import requests.PendingRequests
import runnables.CompleterTaskRunnable
import saving.StateBundleProvider
import saving.StateRestoreFunction
import saving.StateSaveFunction
import settings.SettingsResultCallback
import versions.LibraryVersionInfo
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.properties.PropertyDelegateProvider
import kotlin.reflect.KProperty

// Shared callback object; kind selects which of the callbacks runs.
class MapCallTask(val kind: Int, val target: Any?, val argument: Any?) :
    PlatformTextInputMethodRequest,
    PropertyDelegateProvider<Any?, Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    GZMMapViewNative.QueuedNativeCalls,
    GZMMapViewNative.QueuedVoidNativeCalls,
    SynchronizationGuard.CriticalSection<Any?>,
    ComponentFactory<Any?> {

    /**
     * Of the six parameters, only manager and viewConfiguration are kept, as target and argument,
     * under kind 0; options, configuration, session state and controller are not stored.
     */
    constructor(
        options: ImeOptions,
        configuration: ReceiveContentConfiguration,
        manager: ComposeInputMethodManager,
        sessionState: TextFieldSessionState,
        controller: CursorAnchorInfoController,
        viewConfiguration: ViewConfiguration,
    ) : this(0, manager, viewConfiguration)

    /**
     * Stores the handle and initializer in the slots that provideDelegate casts them from.
     */
    constructor(savedStateHandle: SavedStateHandle, init: StateInitializer) : this(1, savedStateHandle, init)

    /**
     * Kind 4 reaches the default branch of attachCompleter, which runs the function as a task on
     * this executor.
     */
    constructor(executor: ExecutorService, function: Function0<*>) : this(4, executor, function)

    /**
     * Kind 2 selects the attachCompleter branch that launches the function as a coroutine in this
     * context.
     */
    constructor(context: CoroutineContext, function: Function2<*, *, *>) : this(2, context, function)

    /**
     * Ignores kind: every call treats target as the map view and argument as a list and forwards
     * both to runQueuedListCall.
     */
    override fun executeVoid() {
        GZMMapViewNative.runQueuedListCall(target as GZMMapViewNative, argument as List<*>)
    }

    /**
     * Kinds 8 and 10 return whatever the matching queued native call returns; kind 11 and every
     * other kind return null after writing to one of the uploader's stores.
     */
    override fun execute(): Any? {
        when (kind) {
            8 -> return GZMMapViewNative.runQueuedLabelMarkerCall(target as GZMMapViewNative, argument as GZMLabelMarkerSettings)
            10 -> return GZMMapViewNative.runQueuedCustomPoiCall(target as GZMMapViewNative, argument as GZMCustomPoiInfo)
            11 -> {
                (target as Uploader).eventStore.recordFailure(argument as Iterable<*>)
                return null
            }
            else -> {
                val uploader = target as Uploader
                // Each entry becomes one dropped-event record. For example, {"x" to 3} calls
                // recordLogEventDropped(3L, INVALID_PAYLOD, "x"), and an empty map records
                // nothing. Values must be Int or the cast throws.
                for (entry in (argument as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val key = entry.key as String
                    uploader.clientHealthMetricsStore.recordLogEventDropped(count, reason, key)
                }
                return null
            }
        }
    }

    override fun createInputConnection(outAttributes: EditorInfo): InputConnection {
        ConnectionLambda(0)
        throw NullPointerException()
    }

    /**
     * Kind 13 builds a LibraryVersionInfo from the name in target and the version the extractor
     * reads from the container's Context. Every other kind delegates to the wrapped component's
     * own factory inside a trace section.
     */
    override fun create(container: ComponentContainer): Any? {
        when (kind) {
            13 -> {
                val context = container.get(Context::class.java)
                @Suppress("UNCHECKED_CAST")
                val version = (argument as LibraryVersionComponent.VersionExtractor<Context>).extract(context)
                return LibraryVersionInfo(target as String, version)
            }
            else -> {
                val name = target as String
                val component = argument as Component<*>
                try {
                    // endSection sits in finally, so the section opened under the component name
                    // is closed even when the factory throws, keeping begin and end calls paired
                    // on this thread.
                    Trace.beginSection(name)
                    return component.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * The returned object serves the resulting future as its debug label. Each branch registers
     * its cancellation listener on DirectExecutor before starting work, so cancelling the future
     * runs the listener directly on the cancelling thread.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            2 -> {
                val context = target as CoroutineContext
                // context[Job] is null when the context carries no Job; the listener receives it
                // as it is.
                val job = context[Job]
                val listener = JobListenerRunnable(job, 11)
                val executor = DirectExecutor.INSTANCE
                completer.addCancellationListener(listener, executor)
                // The launched Job is what this branch returns, so it becomes the future's label.
                // The block is built with the function and the completer.
                val scope = CoroutineScope(context)
                val block = CompleterLaunchBlock(argument as Function2<*, *, *>, completer, null)
                @Suppress("UNCHECKED_CAST")
                return scope.launch(start = CoroutineStart.DEFAULT, block = block as suspend CoroutineScope.() -> Unit)
            }
            3 -> {
                // The same AtomicBoolean is handed to both the cancellation listener and the task,
                // so each call has one flag that both of them share.
                val cancelled = AtomicBoolean(false)
                val listener = CancellationFlagRunnable(cancelled, 0)
                val executor = DirectExecutor.INSTANCE
                completer.addCancellationListener(listener, executor)
                val task = CompleterTaskRunnable(cancelled, completer, argument as ForegroundUpdate, 1)
                (target as SerialExecutor).execute(task)
                return "setForegroundAsync"
            }
            else -> {
                val cancelled = AtomicBoolean(false)
                val listener = CancellationFlagRunnable(cancelled, 1)
                val executor = DirectExecutor.INSTANCE
                completer.addCancellationListener(listener, executor)
                val task = CompleterTaskRunnable(cancelled, completer, argument as Function0<*>)
                (target as ExecutorService).execute(task)
                return Unit
            }
        }
    }

    /**
     * Ignores kind and leaves the task untouched. It removes the key from the pending requests
     * while holding the requests object's monitor, then returns the same task, so the chained
     * result mirrors it. Removing a key that is absent changes nothing.
     */
    override fun then(task: Task<Any?>): Any? {
        val requests = target as PendingRequests
        val key = argument as String
        synchronized(requests) {
            @Suppress("UNCHECKED_CAST")
            (requests.requestsByKey as ArrayMap<String, Any?>).remove(key)
            return task
        }
    }

    /**
     * Kind 5 and the default branch share one outcome table. Success gives true. A resolvable
     * ApiException with status 6 launches the resolution and sends no result yet. A non-resolvable
     * status 6, or any exception while launching, gives false. Status 8502 also gives false, and
     * any other status sends nothing. getResult rethrows only ApiException here, so failures of
     * any other type escape this method.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            5 -> {
                val callback = target as SettingsResultCallback
                val activity = argument as BaseActivity
                try {
                    task.getResult(ApiException::class.java)
                    callback.invoke(true)
                } catch (e: ApiException) {
                    val statusCode = e.statusCode
                    if (statusCode != 6) {
                        if (statusCode == 8502) {
                            callback.invoke(false)
                        }
                    } else {
                        try {
                            if (e is ResolvableApiException) {
                                // Stored before the launch. The catch below clears it again if any
                                // step of the launch throws, so a failed launch leaves no callback
                                // on the activity.
                                activity.settingsResultCallback = callback
                                activity.viewModel.value as BaseActivityViewModel
                                val params = mapOf("type" to "location")
                                AnalyticsManager.trackEvent("RequiredSettingsModal", AnalyticsManager.toEventParams(params))
                                val launcher = activity.settingsResolutionLauncher
                                val resolution = e.resolution
                                launcher.launch(IntentSenderRequest.Builder(resolution).build())
                            } else {
                                callback.invoke(false)
                            }
                        } catch (e1: Exception) {
                            activity.settingsResultCallback = null
                            callback.invoke(false)
                        }
                    }
                }
            }
            6 -> {
                (target as EnhancedIntentService).a(argument as Intent)
            }
            else -> {
                // Unlike kind 5, the callback is read from state.value at each use, so whatever
                // function the state holds at that moment receives the result. Nothing is stored
                // for the resolution.
                val launcher = target as ManagedActivityResultLauncher<IntentSenderRequest, *>
                val state = argument as MutableState<*>
                try {
                    task.getResult(ApiException::class.java)
                    @Suppress("UNCHECKED_CAST")
                    (state.value as (Boolean) -> Unit).invoke(true)
                } catch (e: ApiException) {
                    val statusCode = e.statusCode
                    if (statusCode != 6) {
                        if (statusCode == 8502) {
                            @Suppress("UNCHECKED_CAST")
                            (state.value as (Boolean) -> Unit).invoke(false)
                        }
                    } else {
                        try {
                            if (e is ResolvableApiException) {
                                val params = mapOf("type" to "location")
                                AnalyticsManager.trackEvent("RequiredSettingsModal", AnalyticsManager.toEventParams(params))
                                val resolution = e.resolution
                                launcher.launch(IntentSenderRequest.Builder(resolution).build())
                            } else {
                                @Suppress("UNCHECKED_CAST")
                                (state.value as (Boolean) -> Unit).invoke(false)
                            }
                        } catch (e1: Exception) {
                            @Suppress("UNCHECKED_CAST")
                            (state.value as (Boolean) -> Unit).invoke(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores kind. The key is the receiver's qualified class name plus the property name. For
     * example, app.Foo and count give "app.Foo.count", a null receiver gives "count", and an
     * anonymous receiver class, whose qualifiedName is null, gives "null.count".
     */
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): Any? {
        val savedStateHandle = target as SavedStateHandle
        val init = argument as StateInitializer
        val key = (if (thisRef != null) thisRef::class.qualifiedName + "." else "") + property.name
        val save = StateSaveFunction(2)
        val restore = StateRestoreFunction(1)
        val saver = Saver(save, restore)
        // The "value" entry of a stored Bundle is restored. A missing bundle, a missing entry or a
        // null restore result falls back to init.
        val bundle = savedStateHandle.get<Bundle>(key)
        @Suppress("DEPRECATION")
        val value = bundle?.get("value")?.let { restore.invoke(it) } ?: init.invoke()
        val provider = StateBundleProvider(saver, value)
        // Registered under the same key that was read, so each later save writes this value back
        // to where the next provideDelegate looks for it.
        savedStateHandle.setSavedStateProvider(key, provider)
        // init or restore must yield a MutableState or this cast throws; the returned delegate
        // wraps that state.
        val state = value as MutableState<*>
        return `SavedStateHandleSaverKt$saveable$3$1`(state)
    }
}
