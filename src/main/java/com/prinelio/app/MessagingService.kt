/*
 * Receives push messages, pairs them with a best-known device location and routes the JSON under
 * the "message" data key to the injected messaging manager. The location comes from the live
 * location state, or else from a stored last location read synchronously. The payload is decoded
 * as the V3 wrapper first and the V2 wrapper second; anything not decoded or handled is only
 * counted as an "other" analytics event. Subclasses supply token handling, since onMessageReceived
 * is final.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.app

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.prinelio.core.model.remote.push.PushPayloadWrapperV2
import com.prinelio.core.model.remote.push.PushPayloadWrapperV3
import com.prinelio.core.model.store.LastLocation
import com.prinelio.core.platform.ConnectFirebaseMessagingManager
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.JsonUtil
import com.prinelio.ips.GZMLocation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

@AndroidEntryPoint
abstract class MessagingService : Hilt_MessagingService() {

    /**
     * Injected by Hilt; onMessageReceived runs inside apply on this object, so unqualified calls
     * there can resolve to its members.
     */
    @Inject
    lateinit var connectFirebaseMessagingManager: ConnectFirebaseMessagingManager

    final override fun onMessageReceived(remoteMessage: RemoteMessage) {
        connectFirebaseMessagingManager.apply {
            GZLog.External.debug("Received push, keys = ${remoteMessage.data.keys}")
            val rawMessage = remoteMessage.data["message"]
            // A coreTimeStamp of zero or less means the live state was never set, so the stored
            // location is used; the elvis applies the GZMLocation conversion only to that stored
            // value, and location stays null if neither exists.
            val location = locationRepository.get().locationStateFlow.value.let {
                if (it.coreTimeStamp > 0) it else null
            } ?: runBlocking<LastLocation?>(EmptyCoroutineContext) {

                // Try to retrieve the previous known location
                lastKnownLocation()
            }?.let {

                // Build a location from the stored coordinates only
                GZMLocation(
                    provider = "IPS",
                    coreLatitude = it.latitude,
                    coreLongitude = it.longitude,
                    coreAccuracy = it.accuracy
                )
            }

            // Messages without a "message" key skip decoding and go straight to the analytics
            // event below.
            if (rawMessage != null) {

                // Try to parse as new format
                val wrapperV3 = try {
                    // A V3 decode failure becomes null so the V2 attempt below still runs.
                    JsonUtil.parser()
                        .decodeFromString(PushPayloadWrapperV3.serializer(), rawMessage)
                } catch (e: Exception) {
                    null
                }
                try {
                    // V2 is tried when V3 failed or decoded with a null payload; a V2 failure
                    // throws into the catch below.
                    val payload =
                        wrapperV3
                            ?.payload
                            ?: JsonUtil.parser()
                                .decodeFromString(PushPayloadWrapperV2.serializer(), rawMessage)
                                .payload

                    handlePushPayload(
                        payload,
                        location
                    )
                    // Returning here keeps a handled payload from also emitting the "other" event.
                    return
                } catch (e: Exception) {
                    // Covers both a V2 decode failure and any exception from handlePushPayload;
                    // either way control falls through to the "other" event.
                    GZLog.External.errorThrowable(e)
                }
            }

            // For unknown push messages just log that we received a push notification
            AnalyticsManager.trackEvent(
                "MessagePushReceived",
                buildAnalyticsParams(location).apply {
                    put("notificationsEnabled", notificationManager.areNotificationsEnabled())
                    put("type", "other")
                }
            )
        }
    }

    /**
     * Empty, so subclasses that call super.onNewToken get no base behavior.
     */
    override fun onNewToken(token: String) {
    }
}
