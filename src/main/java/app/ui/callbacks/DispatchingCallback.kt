/*
 * Bundles many unrelated single-method callbacks (activity results, pager transforms, corner
 * sizing, map logging, tasks, transport loading, web launching, colour transfer) into one class,
 * with the constructor's kind choosing the branch in the methods that serve more than one role.
 * kind is the only state and is fixed at construction; methods without a when ignore it. One data
 * path spans two instances: kind 28 runs a database query and hands the cursor to a kind-29
 * instance, which maps each row to a TransportContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.callbacks

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.text.Editable
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.transition.Transition
import androidx.transition.Transition.TransitionListener
import androidx.viewpager.widget.ViewPager
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.google.androidbrowserhelper.trusted.LauncherActivityMetadata
import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.google.androidbrowserhelper.trusted.WebViewFallbackActivity
import com.prinelio.core.platform.GZLog
import com.prinelio.map.GZMMapViewNative
import com.prinelio.opus.log.GZMLogger
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import android.content.Context
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.material.tabs.TabLayout

/** Shared callback whose behaviour is selected by [kind]. */
class DispatchingCallback(
        val kind: Int,
) : ActivityResultCallback<Any?>,
        TabLayoutMediator.TabConfigurationStrategy, ShapeAppearanceModel.CornerSizeUnaryOperator,
        ViewPager.PageTransformer, GZMMapViewNative.GZMMapLogger, OnMapsSdkInitializedCallback,
        OnFailureListener, TransportScheduleCallback, CallbackToFutureAdapter.Resolver<Any?>,
        TextInputLayout.LengthCounter, Continuation<Any?, Any?>, Transformer<Any?, Any?>,
        DoubleFunction, TwaLauncher.FallbackStrategy {

    // Shrinks neighbouring pages down to 87.5 % of their size.
    override fun transformPage(page: View, position: Float) {
        // For position 0 this gives 1/8 + 0.875 = 1.0, for ±0.5 it gives 0.9375, and for ±1 it
        // gives 0.875; X and Y share the factor, so the page keeps its aspect ratio.
        val res = Math.abs(Math.abs(position) - 1) / 8 + 0.875f
        page.scaleX = res
        page.scaleY = res
    }

    /**
     * Kind 28 expects an SQLiteDatabase and every other kind a Cursor, so the caller must match
     * the argument type to kind or the cast throws.
     */
    override fun apply(o: Any?): Any? = when (kind)
    {
        28 -> {
            val database = o as SQLiteDatabase
            // The query has no placeholders, so the selection-argument array is empty.
            val args = arrayOf<String>()
            // tryWithCursor closes the cursor even if row mapping throws; t._id is unique and the
            // join keeps only contexts with at least one event, so each such context appears once.
            tryWithCursor(
                    SQLiteInstrumentation.rawQuery(database,
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            args), DispatchingCallback(29))
        }
        else -> {
            val cursor = o as Cursor
            val contexts = ArrayList<Any?>()
            // Column 0 (_id) is selected but not read; columns 1 to 3 follow the query's order,
            // and an empty cursor yields an empty list.
            while (cursor.moveToNext()) {
                // A null backend name aborts the whole mapping with an exception rather than
                // skipping the row.
                val backendName = cursor.getString(1) ?: throw NullPointerException("Null backendName")
                val priority = PriorityMapping.valueOf(cursor.getInt(2))
                val encodedExtras = cursor.getString(3)
                // Flag 0 decodes the stored Base64 text with default options; a null column stays
                // null.
                val extras = if (encodedExtras == null) null else Base64.decode(encodedExtras, 0)
                contexts.add(TransportContext.builder().setBackendName(backendName).setExtras(extras).setPriority(priority).build())
            }
            contexts
        }
    }

    /**
     * Kind picks the listener callback: 7 start, 8 end, 9 cancel, 10 pause, and any other kind
     * resume.
     */
    fun b(listener: Transition.TransitionListener, transition: Transition, isStart: Boolean) {
        when (kind)
        {
            7 -> listener.onTransitionStart(transition)
            8 -> listener.onTransitionEnd(transition)
            9 -> listener.onTransitionCancel(transition)
            10 -> listener.onTransitionPause(transition)
            else -> listener.onTransitionResume(transition)
        }
    }

    /**
     * Kind 26 opens the page as a custom tab and any other kind opens WebViewFallbackActivity; in
     * both paths l runs only after startActivity returns and is skipped when null.
     */
    override fun launch(i: Context, w: TrustedWebActivityIntentBuilder, p: String?, l: Runnable?) {
        when (kind)
        {
            26 -> {
                val customTabsIntent: CustomTabsIntent = w.buildCustomTabsIntent()
                val intent: Intent = customTabsIntent.intent
                // Without a package name the intent stays unpinned, so the system resolves which
                // app handles it.
                if (p != null) {
                    intent.setPackage(p)
                }
                // The trusted-activity extra is added only on devices that report the
                // org.chromium.arc feature.
                if (i.packageManager.hasSystemFeature("org.chromium.arc")) {
                    intent.putExtra("android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY", true)
                }
                intent.data = w.uri
                i.startActivity(intent, customTabsIntent.startAnimationBundle)
                l?.run()
            }
            else -> {
                val url: Uri = w.uri
                // Launcher metadata supplies the colour resource ids and any extra origins for the
                // fallback screen.
                val metadata = LauncherActivityMetadata.parse(i)
                val fallbackIntent = Intent(i, WebViewFallbackActivity::class.java)
                fallbackIntent.putExtra(
                        "com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.LAUNCH_URL",
                        url)
                // Colours are resolved to ARGB ints here, so the fallback activity receives
                // values, not resource ids.
                fallbackIntent.putExtra(
                        "com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_STATUS_BAR_COLOR",
                        i.getColor(metadata.statusBarColorId))
                fallbackIntent.putExtra(
                        "com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_NAVIGATION_BAR_COLOR",
                        i.getColor(metadata.navigationBarColorId))
                val origins = metadata.additionalTrustedOrigins
                // When no additional origins are declared, the extra is left out rather than sent
                // empty.
                if (origins != null) {
                    fallbackIntent.putStringArrayListExtra(
                            "com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_EXTRA_ORIGINS",
                            ArrayList<String>(origins))
                }
                i.startActivity(fallbackIntent)
                l?.run()
            }
        }
    }

    /**
     * Only absolute sizes are wrapped, keeping their value inside a ClampedCornerSize; other size
     * types pass through unchanged.
     */
    override fun apply(cornerSize: CornerSize): CornerSize =
            if (cornerSize is AbsoluteCornerSize) ClampedCornerSize(cornerSize.cornerSize) else cornerSize

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        // kind is not consulted; any code other than OK or CANCELED falls into the failure line.
        when (activityResult.resultCode)
        {
            Activity.RESULT_OK       -> GZLog.External.log("InAppUpdate: User accepted immediate update", null)
            Activity.RESULT_CANCELED -> GZLog.External.log("InAppUpdate: User declined/canceled immediate update", null)
            else                     -> GZLog.External.log("InAppUpdate: Failed", null)
        }
    }

    /**
     * A null text counts as length 0.
     */
    override fun countLength(text: Editable?): Int = text?.length ?: 0

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The future fails at once, so anyone awaiting it gets this exception; the returned string
        // only labels the future in its description.
        completer.setException(IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"))
        return "default failing getForegroundInfoAsync"
    }

    /**
     * The task is not inspected: kind 19 yields 403 and every other kind -1.
     */
    override fun then(task: Task<Any?>): Any? = when (kind)
    {
        19 -> 403
        else -> -1
    }

    override fun handleLogMessage(priority: Int, tag: String?, message: String?) {
        // The tag is wrapped in brackets ahead of the message, so tag "tile" and message "ok"
        // become "[tile]ok"; a null tag or message prints as the text null.
        GZMLogger.logPriority(priority, "[gomap]", "[$tag]$message")
    }

    // Transfer functions, mirrored for negative values.
    override fun invoke(p1: Double): Double = when (kind)
    {
        // Kind 22 inverts kind 23: 0.4166… is 1/2.4, it divides by the factor 23 multiplies by,
        // and its threshold equals 0.04045 × 0.0774. For 0.001 the linear branch gives 0.001 /
        // 0.0774 ≈ 0.0129.
        22 -> {
            // Working on the magnitude and restoring the sign with copySign keeps pow off negative
            // bases, which would give NaN.
            val magnitude = if (p1 < 0.0) -p1 else p1
            Math.copySign(
                    if (magnitude >= 0.0031308049535603718)
                        (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    else magnitude / 0.07739938080495357, p1)
        }
        // For 0.5: 0.9479 × 0.5 + 0.0521 = 0.5261, raised to 2.4 ≈ 0.214; for -0.02 the linear
        // branch gives 0.00155 and copySign turns it into -0.00155.
        23 -> {
            val magnitude = if (p1 < 0.0) -p1 else p1
            Math.copySign(
                    if (magnitude >= 0.04045) Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                    else 0.07739938080495357 * magnitude, p1)
        }
        else -> p1
    }

    /**
     * Logs the renderer enum's name, such as LATEST or LEGACY.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        GZLog.External.log("Maps Renderer: ${renderer.name}", null)
    }

    override fun onFailure(exception: Exception) {
        // The exception is not passed to the log, so only this fixed message is recorded.
        GZLog.Log.e(GZLog.External, "Failed to remove active geofence")
    }

    // The transport's schedule result is not used.
    override fun onSchedule(exception: Exception?) {
    }

    // Tabs keep the titles they were given.
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }

    // Runs [function] on [cursor] and closes the cursor afterwards.
    private fun tryWithCursor(cursor: Cursor, function: DispatchingCallback): Any? =
            cursor.use { function.apply(it) }
}
