/*
 * Uploads a log payload through ApiService under a channel id and reports the outcome as a Boolean
 * instead of throwing. The id is the AppCenter install id when there is one, otherwise a random
 * UUID. The request runs on the IO dispatcher, so callers can invoke uploadLogs from a main-thread
 * coroutine.
 */
package com.prinelio.client.ui.debug.logs

import bundled.appcenter.sdk.AppCenter
import bundled.client.core.data.local.SharedPreferencesStash
import bundled.client.core.data.remote.api.ApiService
import bundled.client.core.logging.LogTree
import bundled.client.core.ui.debug.logs.PcapUploadView
import com.prinelio.client.data.model.api.appcenter.Payload
import com.prinelio.client.ui.base.BasePresenter
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogUploadPresenter(
    val logTree: LogTree,
    val apiService: ApiService,
    val sharedPreferencesStash: SharedPreferencesStash
) : BasePresenter<PcapUploadView>() {

    var uploadInProgress = false

    var uploadFinished = false

    internal suspend fun uploadLogs(payload: Payload): Boolean {
        return try {
            // A missing install id yields a new random UUID on every call, so separate uploads
            // made without one are not grouped under a shared id.
            val channelUUID =
                AppCenter.getInstallId().get()?.toString()
                    ?: UUID.randomUUID().toString()

            withContext(Dispatchers.IO) {
                apiService.uploadLogBlock(
                    channelUUID,
                    payload
                ).bodyOrThrow()
                true
            }

        } catch (ex: Exception) {

            // Failures from the install id lookup, the request or bodyOrThrow all end here and are
            // reported only as false, with the cause discarded.
            false
        }
    }
}
