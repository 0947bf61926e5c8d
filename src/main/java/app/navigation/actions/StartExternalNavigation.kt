/*
 * Opens an outside navigation app for a route: it picks a destination name, gets app options from
 * the routing repository, builds one view intent per app, records an analytics event and shows a
 * system chooser whose choice is broadcast to a receiver holding the options as JSON; failures are
 * logged and toasted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation.actions

import com.prinelio.core.R
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.os.bundleOf
import com.prinelio.core.data.receiver.NavAppChoiceReceiver
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.data.repository.WelcomeRepository
import com.prinelio.core.model.local.nav.ExternalNavOption
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.log.LogManager
import com.prinelio.core.util.navigation.ActionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

suspend fun startExternalNavigation(
    route: RouteNode,
    handler: ActionHandler,
    external: RouteNode.External,
    context: Context
) {
    // Routes of other kinds, or a place the repository cannot find, fall back to the external
    // node's name.
    var destinationName = when (route) {
        is RouteNode.External -> route.name
        is RouteNode.Pin -> route.pin.name
        is RouteNode.Place -> (handler.placesRepository.get() as PlacesRepository).getPlace(route.placeId)?.name
        else -> null
    }
    if (destinationName == null)
        destinationName = external.name
    // The stale map site is cleared only when the external node shows arrival notifications.
    if (external.showArrivalNotifications)
        (handler.welcomeRepository.get() as WelcomeRepository).clearStaleMapSite()
    val options =
        (handler.routingRepository.get() as RoutingRepository).getExternalNavOptions(route)

    val intents = options.map { option ->
        Intent(Intent.ACTION_VIEW, Uri.parse(option.url)).apply {
            setPackage(option.appId)
        }
    }
    val trackMap = mutableMapOf<String, Any?>(
        "destinationName" to destinationName
    )
    if (route is RouteNode.Place)
        trackMap["destinationId"] = route.placeId
    AnalyticsManager.trackEvent("StartExternalNav", trackMap)

    try {
        // With no options this throws and lands in the catch; with three options, the first
        // becomes the chooser target and the other two are added as extra choices.
        val fallback = intents.first()
        val extras = bundleOf(
            "navAppOptions" to Json.encodeToString(ListSerializer(ExternalNavOption.serializer()), options)
        )
        with(handler) {
            val receiver = Intent(context, NavAppChoiceReceiver::class.java).apply {
                putExtras(extras)
            }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending broadcast and replaces
            // its extras on each call; from Android 12 it must be mutable so the chooser can add
            // the chosen component.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                receiver,
                (PendingIntent.FLAG_UPDATE_CURRENT
                    or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0))
            )
            val chooserIntent = Intent.createChooser(fallback, null, pendingIntent.intentSender)
                .apply {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.subList(1, intents.size).toTypedArray())
                }
            context.startActivity(chooserIntent)
        }
    } catch (e: Exception) {
        LogManager.instance.reportHandledException(e)
        // Toasts need the main thread, and this suspend function may run on another one.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, R.string.attempt_nav_error, Toast.LENGTH_SHORT).show()
        }
    }
}
