/*
 * Forwards a URI to the handler's care-link processing, passing the context along unchanged.
 */
package app.navigation.actions

import android.content.Context
import android.net.Uri
import com.prinelio.core.util.navigation.ActionHandler

suspend fun handleUriAction(
    context: Context,
    uri: Uri,
    handler: ActionHandler
) {
    ActionHandler.handleCareLink(handler, context, uri)
}
