/*
 * Implements several unrelated roles at once: a size provider for an auto-scroll effect based on
 * an ExtendedFloatingActionButton, a Ktor client plugin, a Gson object constructor, and a logger
 * for messaging client events. All of them are driven by three untyped fields. Each method casts
 * source, layoutHelper and fab to the types it needs, so which methods may be called depends on
 * what the fields hold, and a mismatch throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.fab

import android.os.Build
import android.view.Choreographer
import android.view.ViewGroup
import androidx.compose.runtime.State
import app.ui.callbacks.DispatchingCallback
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Priority
import com.google.android.datatransport.Transport
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.encoders.proto.ProtobufEncoder
import com.google.firebase.messaging.ProtoEncoderDoNotUse
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import androidx.dynamicanimation.animation.AnimationHandler.AnimationCallbackDispatcher
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import effects.AngleScaleCallTask
import effects.AutoScrollEffect
import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.ClientPluginInstance
import io.ktor.client.plugins.api.HookHandler
import io.ktor.util.AttributeKey
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Type
import state.AppState
import transport.TransportContext2
import transport.TransportEventData
import v4.DashboardLazyColumnLambda
import widgets.CallWrapper

open class FabLayoutAndLogger : ClientPlugin<Any>, AutoScrollEffect, Transport<Any?>, ObjectConstructor<Any?> {

    /**
     * Read as a CallWrapper, UnsafeAllocator, config factory, State or TransportContext, depending
     * on the method.
     */
    @JvmField
    var source: Any? = null
    /**
     * Read as an AngleScaleCallTask, the Class to allocate, the plugin body, a parent
     * FabLayoutAndLogger or an Encoding.
     */
    @JvmField
    var layoutHelper: Any? = null
    /**
     * Read as the button, the Type named in errors, the plugin key or the TransportRuntime.
     */
    @JvmField
    var fab: Any? = null

    /**
     * Must run on a thread with a Looper, because Choreographer.getInstance requires one.
     */
    constructor(source: AnimationCallbackDispatcher) {
        this.source = source
        this.layoutHelper = Choreographer.getInstance()
        this.fab = DashboardLazyColumnLambda(this)
    }

    /**
     * Leaves all three fields null, so they must be assigned before any method that reads them is
     * called.
     */
    constructor()

    companion object {
        @JvmField
        var instance: FabLayoutAndLogger? = null

        // Returns normally below API 29, e.g. on 28, and throws from Q onward.
        @JvmStatic
        fun checkApiLevel() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                throw UnsupportedClassVersionError("This function can only be used for API Level < 29.")
            }
        }
    }

    override fun height(): Int {
        // -1 defers to the CallWrapper, 0 and -2 use the measured view height, and any other
        // value, such as 96, is returned as is.
        val height = (fab as ExtendedFloatingActionButton).originalHeight
        if (height == -1) return (source as CallWrapper).height()
        if (height == 0 || height == -2) return (layoutHelper as AngleScaleCallTask).view.measuredHeight
        return height
    }

    override fun width(): Int {
        // Follows the same scheme as height, but for 0 and -2 it asks the AngleScaleCallTask for
        // its width.
        val width = (fab as ExtendedFloatingActionButton).originalWidth
        if (width == -1) return (source as CallWrapper).width()
        if (width == 0 || width == -2) return (layoutHelper as AngleScaleCallTask).width()
        return width
    }

    override fun install(plugin: ClientPluginInstance<Any>, scope: HttpClient) {
        // The plugin body must run first, because it fills the builder's onClose and hook list.
        // These are then copied and installed into the client one hook at a time, in list order.
        val builder = ClientPluginBuilder(plugin.key, scope, plugin.config)
        plugin.body.invoke(builder)
        plugin.onClose = builder.onClose
        for (handler in builder.hooks as ArrayList<HookHandler<Any?>>) {
            val body = handler.handler as Function<*>
            handler.hook.install(scope, body)
        }
    }

    override fun construct(): Any? {
        try {
            // Allocates layoutHelper's class through UnsafeAllocator without running a
            // constructor. Any Exception is rethrown as a RuntimeException that names fab as the
            // type.
            val constructor = (source as UnsafeAllocator).newInstance((layoutHelper as Class<*>))
            return constructor
        } catch (e: Exception) {
            throw RuntimeException("Unable to invoke no-args constructor for ${(fab as Type)}. Registering an InstanceCreator with Gson for this type may fix this problem.", e)
        }
    }

    override fun prepare(block: Any.() -> Unit): ClientPluginInstance<Any> {
        // A fresh config comes from the source factory and is changed in place by block. It is
        // then bundled with the fab key and the layoutHelper body.
        val createConfig = (source as Function0<Any>).invoke()
        block(createConfig)

        val installedPlugin = ClientPluginInstance(
            fab as AttributeKey<ClientPluginInstance<Any>>,
            createConfig,
            layoutHelper as Function1<ClientPluginBuilder<Any>, Unit>
        )

        return installedPlugin
    }

    override fun paddingStart(): Int {
        return (fab as ExtendedFloatingActionButton).extendedPaddingStart
    }

    // false only when the state holds fab and no parent in the chain reports true
    fun isWithinParentChain(): Boolean {
        val value = (source as State<*>).value === fab
        return if (value) {
            // Walks upward through layoutHelper links. For example, an object whose state holds
            // fab and whose layoutHelper is null returns false.
            val parent = layoutHelper as FabLayoutAndLogger?
            parent != null && parent.isWithinParentChain()
        } else {
            true
        }

    }

    override val key: AttributeKey<ClientPluginInstance<Any>>
        get() = fab as AttributeKey<ClientPluginInstance<Any>>

    fun logClientEvent(appState: AppState) {
        val dispatchingCallback = DispatchingCallback(12)
        // A null source fails here, before any event is built.
        val transportContext = source as TransportContext?
            ?: throw NullPointerException("Null transportContext")
        val processorId = layoutHelper as Encoding
        run {
            val runtime: TransportRuntime = fab as TransportRuntime
            val priority = Priority.DEFAULT
            val value: String = transportContext.backendName
                ?: throw NullPointerException("Null backendName")
            // The event context keeps the backend name and extras but always uses default
            // priority.
            val context: TransportContext2 = TransportContext2(value, transportContext.extras, priority)

            val builder = com.google.android.datatransport.runtime.AutoValue_EventInternal.Builder()
            builder.autoMetadata = HashMap()
            builder.eventMillis = runtime.eventClock.time
            builder.uptimeMillis = runtime.uptimeClock.time
            builder.transportName = "FCM_CLIENT_EVENT_LOGGING"
            // The appState extension is serialized to protobuf bytes, which are then wrapped with
            // the Encoding held in layoutHelper.
            val t: MessagingClientEventExtension = appState.eventExtension
            val encoder: ProtobufEncoder = ProtoEncoderDoNotUse.a
            val stream = ByteArrayOutputStream()
            try {
                encoder.encode(t, stream)
            } catch (exception: IOException) {
                // encoding failures are ignored; whatever was written is sent
            }
            val bytes = stream.toByteArray()
            builder.encodedPayload = EncodedPayload(processorId, bytes)
            builder.code = null
            val event: TransportEventData = builder.build()

            // The built event is handed to the runtime scheduler together with the callback.
            runtime.scheduler.schedule(context, event, dispatchingCallback)
        }
    }

    override fun layoutParams(): ViewGroup.LayoutParams {
        val button = fab as ExtendedFloatingActionButton
        // A zero dimension becomes WRAP_CONTENT, so a stored width of 0 and height of 48 give
        // (WRAP_CONTENT, 48).
        val width = if (button.originalWidth == 0) ViewGroup.LayoutParams.WRAP_CONTENT else button.originalWidth
        val height = if (button.originalHeight != 0) button.originalHeight else ViewGroup.LayoutParams.WRAP_CONTENT

        return ViewGroup.LayoutParams(width, height)
    }

    override fun paddingEnd(): Int {
        return (fab as ExtendedFloatingActionButton).extendedPaddingEnd
    }
}
