/*
 * Supplies the banner message to the generic updating data source. It gives the banner URL, builds
 * the Retrofit call from a base URL and access token, and turns each response into its body while
 * recording an analytics check event.
 */
package com.prinelio.core.data.polling

import androidx.compose.runtime.internal.StabilityInferred
import com.prinelio.core.data.networking.URLProvider
import com.prinelio.core.data.networking.gz.GZApiService
import com.prinelio.core.model.remote.api.banner.BannerMessage
import com.prinelio.core.util.AnalyticsManager
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Response

@Singleton
@StabilityInferred(parameters = 0)
class BannerDataSource(
    applicationScope: CoroutineScope,
    private val apiService: GZApiService,
    private val urlProvider: URLProvider,
) : UpdatingDataSource<BannerMessage, BannerMessage>(applicationScope) {

    override suspend fun getUrl(): String? = urlProvider.getBannerUrl()

    override fun defaultValue(): BannerMessage? = null

    override fun parseResponse(response: Response<BannerMessage>): BannerMessage? {
        // A missing body yields null, but the event is still sent with an empty banner id and the
        // raw HTTP code, so failed checks are counted too.
        return response.body().also {
            AnalyticsManager.trackEvent(
                "BannerMessageCheck",
                mapOf("bannerId" to (it?.id.orEmpty()), "responseCode" to response.raw().code),
            )
        }
    }

    override fun createCall(
        baseUrl: String,
        accessToken: String?,
    ): Call<BannerMessage> {
        return apiService.getBannerMessage(baseUrl, accessToken)
    }
}
