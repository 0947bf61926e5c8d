/*
 * Routes callbacks from many Android, Jetpack, Firebase and Play services interfaces through one
 * class. Each instance pairs a captured target with an integer kind, and each overridden method
 * casts target to the type that kind expects and runs the matching branch. Several methods ignore
 * kind and always use the same cast, so the constructor caller decides which interface an instance
 * really serves. The longest path is onSend, which posts a gzip-compressed JSON body to the
 * transport backend and turns the HTTP outcome into a response holding a status, an optional
 * redirect URL and a wait time. No state is shared between methods beyond target and kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.callbacks

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.ObserverHandle
import minified.androidx.compose.runtime.snapshots.SnapshotKt
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.CorePixelDp
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import minified.androidx.lifecycle.ViewModelKt
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import appupdate.InstallFailureTask
import com.google.android.datatransport.cct.CctTransportBackend.HttpRequest as BackendRequest
import com.google.android.datatransport.cct.CctTransportBackend.HttpResponse as BackendResponse
import com.google.android.datatransport.cct.CctTransportBackend as CctBackend
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchBar
import com.google.firebase.components.ComponentFactory
import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.firebase.messaging.B_2
import com.google.firebase.messaging.D_2
import com.prinelio.core.data.repository.AppVersionRepository
import com.prinelio.core.data.repository.PushRepository
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.main.MainViewModel
import com.prinelio.core.ui.places.search.PlaceSearchFragment
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.ui.places.search.RefreshSearchTask
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.ips.service.GZMLocationService
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import com.google.firebase.components.ComponentContainer as ComponentLookup
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext as JsonEncoderContext
import handlers.TaskResultHandler
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashSet
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Lambda
import minified.kotlinx.coroutines.BuildersKt
import com.prinelio.ips.service.GZMLocationService as LocationResultHandler
import persistence.StoreFunction
import persistence.StoreMetadata
import prompts.DeclinedUpdateTask
import receivers.ResultConsumer
import widgets.EditTextChecks

// One callback object for many interfaces; kind selects which behaviour each method runs.
class CallbackDispatcher(val target: Any?, val kind: Int) : ActivityResultCallback<Any?>, OnSuccessListener<Any?>,
    OnFailureListener, CorePixelDp, OnCompleteListener<Any?>, FragmentResultListener, ObserverHandle,
    Function<Any?, Any?, Throwable>, SupportSQLiteOpenHelper.Factory, AccessibilityViewCommand,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener, Continuation<Any?, Any?>,
    SynchronizationGuard.CriticalSection<Any?>, StoreFunction, ComponentFactory<Any?>,
    InputConnectionCompat.OnCommitContentListener {

    /**
     * Fixes kind at 11, which no when branch in this class names, so an instance built this way
     * takes the else branch of every method that switches on kind.
     */
    constructor(function: Function2<*, *, *>) : this(function as Lambda<*>, 11)

/**
 * Body of a SynchronizationGuard critical section: kinds 22 and 23 return whatever the store call
 * returns, while kind 24 and every other kind return null.
 */
override fun execute(): Any? {
        return when (kind) {
            22 -> (target as ClientHealthMetricsStore).resetClientMetrics()
            23 -> (target as EventStore).cleanUp()
            24 -> {
                (target as Uploader).clientHealthMetricsStore.resetClientMetrics()
                null
            }
            else -> {
                // Any kind outside 22 to 24 re-schedules each active transport context loaded from
                // the store, passing attempt number 1 for every one.
                val initializer = target as WorkInitializer
                for (context in initializer.store.loadActiveContexts() as Iterable<TransportContext>) {
                    initializer.scheduler.schedule(context, 1)
                }
                null
            }
        }
    }

/**
 * Synchronized on the object c() returns, and writes back through h(...) the collection h()
 * returns with target removed; the read and the write happen under the same lock, so a concurrent
 * change cannot slip in between them.
 */
override fun dispose() {
        val observer = target as Lambda<*>
        synchronized(SnapshotKt.c()) {
            SnapshotKt.h(SnapshotKt.h() - observer)
        }
    }

/**
 * Turns a messaging registration reply Bundle into a token. registration_id wins, then
 * unregistered, and only when both are missing is the error field read. Example: a bundle holding
 * only error=RST raises INSTANCE_ID_RESET, error=X raises IOException("X"), and an empty bundle
 * logs a warning and raises SERVICE_NOT_AVAILABLE.
 */
override fun then(task: Task<Any?>): Any? {
        // getResult rethrows an IOException that the task failed with. A null result is reported
        // the same way as an unavailable service.
        val bundle = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var token = bundle.getString("registration_id")
        if (token == null) {
            token = bundle.getString("unregistered")
            if (token == null) {
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // The fresh Throwable only supplies a stack trace for the warning; the error
                // thrown after it is SERVICE_NOT_AVAILABLE.
                LogInstrumentation.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return token
    }

/**
 * The incoming configuration only supplies name and callback. The context always comes from target,
 * and noBackupDirectory and allowDataLossOnRecovery are forced to true.
 */
override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val builder = SupportSQLiteOpenHelper.Configuration.builder(target as Context)
        builder.name(configuration.name)
        val callback = configuration.callback
        builder.callback(callback)
        builder.noBackupDirectory(true)
        builder.allowDataLossOnRecovery(true)
        // The real opening is done by a new FrameworkSQLiteOpenHelperFactory, so this factory only
        // rewrites the configuration it passes on.
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

/**
 * Makes one upload attempt and never follows redirects itself: 301, 302 and 307 come back with the
 * Location URL so the caller can decide where to send next. Connect and encode failures become
 * statuses 500 and 400 instead of exceptions; IOExceptions raised after the body is written, such
 * as while reading the status or the response, still propagate.
 */
@Throws(IOException::class)
fun onSend(input: Any?): Any? {
        val request = input as BackendRequest
        val backend = target as CctBackend
        val logTag = "TRuntime.".plus("CctTransportBackend")
        // Level 4 is Log.INFO, so the request URL is logged only when INFO logging is enabled for
        // this tag.
        val loggable = Log.isLoggable(logTag, 4)
        val url: URL = request.url
        if (loggable) {
            LogInstrumentation.i(logTag, String.format("Making request to: %s", url))
        }
        val connection = URLConnectionInstrumentation.openConnection(url.openConnection()) as HttpURLConnection
        // Connect timeout is fixed at 30 seconds, while the read timeout comes from the backend
        // instance.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        // This header must match the GZIPOutputStream wrapping below; if either changed alone, the
        // server would misread the body.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey: String? = request.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            val outputStream: OutputStream? = connection.outputStream
            // Closing GZIPOutputStream at the end of the inner block writes the gzip trailer, so
            // the body is complete only after that block exits.
            outputStream.use {
                val gZIPOutputStream = GZIPOutputStream(outputStream)
                gZIPOutputStream.use {
                    val dataEncoder = backend.dataEncoder
                    val body = request.requestBody
                    val writer: BufferedWriter = BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    // Reads the enclosing JsonDataEncoderBuilder from dataEncoder's this$0 field
                    // by reflection, so the context below uses the same object, value and fallback
                    // encoders and the same null-value setting.
                    val encoderBuilder = dataEncoder.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(dataEncoder) as JsonDataEncoderBuilder
                    val encoderContext = JsonEncoderContext(writer, encoderBuilder.objectEncoders, encoderBuilder.valueEncoders, encoderBuilder.fallbackEncoder, encoderBuilder.ignoreNullValues)
                    encoderContext.add(body, false)
                    encoderContext.maybeUnNest()
                    val jsonWriter = encoderContext.jsonWriter
                    // BufferedWriter holds text in its own buffer, and closing the gzip stream
                    // beneath it does not drain that buffer; without this flush the tail of the
                    // JSON would be lost.
                    jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            // A refused connection and an unresolvable host are both reported as status 500 with
            // no redirect and zero wait.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BackendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BackendResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BackendResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BackendResponse(400, null, 0L)
        }
        val responseCode = connection.responseCode
        val status = responseCode
        val statusTag = "TRuntime.".plus("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            LogInstrumentation.i(statusTag, String.format("Status Code: %d", status))
        }
        Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Example: 307 returns 307 with URL(Location) and wait 0; 404 returns 404 without reading
        // a body; 200 parses the LogResponse JSON, gunzipping only when the server declared gzip,
        // and returns its nextRequestWaitMillis.
        return if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) BackendResponse(responseCode, null, 0L) else {
                val inputStream: InputStream? = connection.inputStream
                inputStream.use {
                    val responseStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
                    responseStream.use {
                        val waitMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(responseStream))).nextRequestWaitMillis
                        BackendResponse(responseCode, null, waitMillis)
                    }
                }
            }
        } else {
            val headerField = connection.getHeaderField("Location")
            BackendResponse(responseCode, URL(headerField), 0L)
        }
    }

/**
 * Kind 2 logs a failed geofence with the site's name and drops the exception. Every other kind
 * logs the exception as a failed in-app update install and hands an InstallFailureTask built from
 * the repository to BuildersKt.e.
 */
override fun onFailure(e: Exception) {
        when (kind) {
            2 -> {
                GZLog.Log.e(GZLog.External.instance, "Failed to add geofence for " + (target as Site).name)
            }
            else -> {
                GZLog.Log.error(GZLog.External.instance, e, "InAppUpdate: Update Install Failed")
                BuildersKt.e(InstallFailureTask(target as AppVersionRepository, null))
            }
        }
    }

/**
 * Converts an IME content commit into a ContentInfoCompat and offers it to the target edit text.
 * It returns true only when performReceiveContent leaves no remainder.
 */
override fun onCommitContent(contentInfo: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        var bundle = bundle
        var allConsumed: Boolean = true
        var handled: Boolean = false
        // Flag bit 1 is the read-URI permission grant. Permission is requested first, and if that
        // throws, the commit is refused by returning false.
        if ((flags and 1) != 0) {
            try {
                val permissionHolder = contentInfo.unwrap()
                val permissionInfo: InputContentInfo?
                permissionInfo = permissionHolder as InputContentInfo
                permissionInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return handled
            }
            val grantedHolder = contentInfo.unwrap()
            val grantedInfo: InputContentInfo?
            grantedInfo = grantedHolder as InputContentInfo
            val extras: Bundle?
            extras = if (bundle == null) Bundle() else Bundle(bundle)
            val parcelable: Parcelable? = grantedInfo
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
            bundle = extras
        }
        val uriImpl = contentInfo
        val uriHolder = uriImpl.unwrap()
        val uriInfo: InputContentInfo?
        uriInfo = uriHolder as InputContentInfo
        val uri: Uri = uriInfo.contentUri
        val descriptionImpl = contentInfo
        val descriptionHolder = descriptionImpl.unwrap()
        val descriptionInfo: InputContentInfo?
        descriptionInfo = descriptionHolder as InputContentInfo
        val clipDescription: ClipDescription = descriptionInfo.description
        // Only the content URI becomes a clip item; the description and link URI travel with it in
        // the payload.
        val item: ClipData.Item = ClipData.Item(uri)
        val clipData = ClipData(clipDescription, item)
        val builder = ContentInfoCompat.Builder(clipData, 2)
        val linkImpl = contentInfo
        val linkHolder = linkImpl.unwrap()
        val linkInfo: InputContentInfo?
        linkInfo = linkHolder as InputContentInfo
        val linkUri: Uri? = linkInfo.linkUri
        val linkBuilder = builder
        linkBuilder.setLinkUri(linkUri)
        val extrasBuilder = builder
        extrasBuilder.setExtras(bundle)
        val payload: ContentInfoCompat = extrasBuilder.build()
        val remaining = ViewCompat.performReceiveContent(target as AppCompatEditText, payload)
        // A non-null remainder means part of the payload was not consumed, so the commit is
        // reported as not handled.
        handled = if (remaining != null) false else allConsumed
        return handled
    }

/**
 * requestKey is not checked, so any result bundle carrying sortResultKey changes the sort. The
 * name must match a SortType constant, or valueOf throws IllegalArgumentException. A valid name
 * sets the sort type and then starts a RefreshSearchTask for the view model.
 */
override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val sortName = bundle.getString("sortResultKey")
        if (sortName != null) {
            val viewModel: PlaceSearchViewModel = (target as PlaceSearchFragment).placeSearchViewModel as PlaceSearchViewModel
            val type: SortType = SortType.valueOf(sortName)
            viewModel.setSortType(type, true)
            BuildersKt.c(ViewModelKt.a(viewModel), null, null, RefreshSearchTask(viewModel, null), 3)
        }
    }

/**
 * Kinds 1, 5 and 7 pass result unchanged to their handlers. Every other kind treats result as a
 * Location and hands it to the location service only when it is non-null.
 */
override fun onSuccess(result: Any?) {
        when (kind) {
            1, 5 -> {
                (target as TaskResultHandler).invoke(result)
            }
            7 -> {
                (target as ResultConsumer).invoke(result)
            }
            else -> {
                (result as android.location.Location?)?.let { GZMLocationService.handleLocationUpdate(target as LocationResultHandler, it) }
            }
        }
    }

/**
 * Kind 26 clears the dropped-event table and stores the store's current wall-clock time as the
 * last metrics upload. Every other kind groups cursor rows into the captured map: the long in
 * column 0 is the key, and columns 1 and 2 form a StoreMetadata added to that key's set.
 */
override fun apply(input: Any?): Any? {
        val captured = target
        when (kind) {
            26 -> {
                val database = input as SQLiteDatabase
                val store: SQLiteEventStore = captured as SQLiteEventStore
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.time).execute()
                return null
            }
            else -> {
                val cursor = input as Cursor
                // Reads from the cursor's current position to its end. An empty cursor leaves the
                // map unchanged.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val key: Long = id
                    val metadataById: HashMap<Long, MutableSet<Any>> = captured as HashMap<Long, MutableSet<Any>>
                    // A set is created on the first row for an id, so later rows with the same id
                    // add to that set. Example: rows with ids 5, 5 and 7 produce two keys, and key
                    // 5 gets both of its rows.
                    var set: MutableSet<Any>? = metadataById.get(key) as MutableSet<Any>?
                    if (set == null) {
                        set = HashSet()
                        metadataById.put(id, set)
                    }
                    val metadata = StoreMetadata(cursor.getString(1), cursor.getString(2))
                    set.add(metadata as Any)
                }
                return null
            }
        }
    }

/**
 * Kind 15 makes the search bar focusable in touch mode only while touch exploration is on. Every
 * other kind changes the dropdown end icon's accessibility importance, and only when the text view
 * exists and is not editable.
 */
override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val captured = target
        when (kind) {
            15 -> {
                (captured as SearchBar).isFocusableInTouchMode = enabled
            }
            else -> {
                val delegate = captured as com.google.android.material.textfield.DropdownMenuEndIconDelegate
                val textView = delegate.autoCompleteTextView
                if (textView != null && !EditTextChecks.isEditable(textView)) {
                    // Importance 2 is "no" and 1 is "yes", so the end icon is hidden from
                    // accessibility while exploration is on and exposed while it is off.
                    val importance = if (enabled) 2 else 1
                    delegate.endIconView.setImportantForAccessibility(importance)
                }
            }
        }
    }

/**
 * Kind 8 schedules push registration with the token only when the task succeeded; a failed task
 * does nothing. Kinds 18 and 19 ignore the task's outcome. Any other kind cancels the
 * ScheduledFuture without interrupting it if it is already running.
 */
override fun onComplete(task: Task<Any?>) {
        when (kind) {
            8 -> {
                if (task.isSuccessful) {
                    val result = task.result
                    val token: String = result as String
                    (target as PushRepository).scheduleRegistration(token)
                }
            }
            18 -> {
                B_2.b(target as Intent)
            }
            19 -> {
                (target as D_2).b.setResult(null)
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

/**
 * Ignores the container and returns the prebuilt target, so every lookup of this component yields
 * the same instance.
 */
override fun create(container: ComponentLookup): Any? {
        return target
    }

/**
 * Kind 0 handles an in-app update result. RESULT_OK (-1) counts as accepted, with button "now".
 * RESULT_CANCELED (0) counts as declined, with button "later", and starts DeclinedUpdateTask. Any
 * other code is logged as a failure and has no button. The analytics event is sent only when
 * updateModalType is set. Example: code 0 with a modal type gives the event {type, button=later}.
 * Other kinds call whichever function the MutableState holds at that moment, so replacing the
 * state's value swaps the callback without registering a new one.
 */
override fun onActivityResult(result: Any?) {
        val captured = target
        when (kind) {
            0 -> {
                val activityResult = result as ActivityResult
                val resultCode = activityResult.resultCode
                val activity = captured as MainActivity
                var button: String? = null
                // mainViewModel is a Lazy, and its value is read only on the declined path and the
                // analytics path.
                val viewModelLazy = activity.mainViewModel
                if (resultCode != -1) {
                    if (resultCode != 0) {
                        GZLog.External.instance.log("InAppUpdate: Failed", null)
                    } else {
                        GZLog.External.instance.log("InAppUpdate: User declined/canceled flexible update", null)
                        val value = viewModelLazy.value as MainViewModel
                        BuildersKt.c(ViewModelKt.a(value), null, null, DeclinedUpdateTask(value, null), 3)
                        button = "later"
                    }
                } else {
                    GZLog.External.instance.log("InAppUpdate: User accepted flexible update", null)
                    button = "now"
                }
                val updateType = activity.updateModalType
                if (updateType != null) {
                    val value = viewModelLazy.value as MainViewModel
                    val map: MutableMap<String, Any?> = mutableMapOf("type" to updateType)
                    if (button != null) {
                        map.put("button", button)
                    }
                    AnalyticsManager.Companion.trackEvent("UpdateModal", map)
                }
            }
            else -> {
                val state = captured as MutableState<*>
                val current = state.value
                val function1 = current as Function1<Any?, Any?>
                val invoked = function1.invoke(result)
            }
        }
    }

/**
 * Returns whatever expandOrCollapseBottomSheetIfPossible reports; the view and the command
 * arguments are not used.
 */
override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return (target as BottomSheetDragHandleView).expandOrCollapseBottomSheetIfPossible()
    }

/**
 * Scales dp by the target's screen density; for example, density 2.5 and 8 dp give 20 pixels.
 */
override fun toPixels(dp: Float): Float {
        return (target as State).density.density * dp
    }
}
