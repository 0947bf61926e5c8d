/*
 * Takes the first emission of the handler's pcaps flow and treats a null value as false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation.actions

import com.prinelio.core.util.navigation.ActionHandler
import kotlinx.coroutines.flow.first

suspend fun pcapPlaybackCheck(handler: ActionHandler): Boolean {
    return handler.pcapsFlow.first()?.isInPcapPlaybackMode == true
}
