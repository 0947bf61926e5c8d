/*
 * Retrofit declaration of the app's content, discovery, link, search, version, push, network and
 * care endpoints. Every method takes its full target address through @Url, so callers build URLs
 * themselves. Suspend methods return the converted body directly. The wait-time, banner and search
 * methods return a Call instead, so the caller decides when to execute it and can inspect the raw
 * response, such as its status code after sending an If-None-Match ETag. Authorization, where
 * needed, arrives as a header value prepared by the caller.
 */
package com.prinelio.core.data.networking.gz

import com.prinelio.core.model.remote.api.banner.BannerMessage
import com.prinelio.core.model.remote.api.care.CareData
import com.prinelio.core.model.remote.api.discovery.DiscoverChannelsResult
import com.prinelio.core.model.remote.api.discovery.DiscoverDataResult
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.model.remote.api.link.GozioLinkDetail
import com.prinelio.core.model.remote.api.link.GozioShortLink
import com.prinelio.core.model.remote.api.push.PushRegistrationRequest
import com.prinelio.core.model.remote.api.search.SearchResponse
import com.prinelio.core.model.remote.api.version.VersionList
import com.prinelio.core.model.remote.api.waittime.WaitTimeResponse
import com.prinelio.core.model.remote.cm.manifest.CMManifest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface GZApiService {

    @Streaming
    @GET
    suspend fun getManifest(
        @Header("Authorization") bearerAuth: String,
        @Url manifestUrl: String
    ): CMManifest // TODO handle error codes

    /**
     * no-cache makes any HTTP cache revalidate with the server. A null eTag leaves out the
     * If-None-Match header, because Retrofit skips null header values.
     */
    @Headers("Cache-Control: no-cache")
    @GET
    fun getWaitTimes(
        @Url feedUrl: String,
        @Header("If-None-Match") eTag: String? = null,
    ): Call<WaitTimeResponse> // TODO handle error codes

    /**
     * Same conditional-request pattern as getWaitTimes, but for the banner message feed.
     */
    @Headers("Cache-Control: no-cache")
    @GET
    fun getBannerMessage(
        @Url bannerMessageUrl: String,
        @Header("If-None-Match") eTag: String? = null,
    ): Call<BannerMessage> // TODO handle error codes

    /**
     * The link detail is serialized into the request body by the configured converter.
     */
    @POST
    suspend fun createShortLink(
        @Url linkUrl: String,
        @Body linkDetail: GozioLinkDetail
    ): GozioShortLink?

    @GET
    suspend fun getDiscoverChannels(
        @Header("Authorization") bearerAuth: String,
        @Url channelsUrl: String
    ): DiscoverChannelsResult? // TODO handle error codes

    @GET
    suspend fun getLinkDetail(
        @Url linkApiUrl: String,
        @Query("link_alias") shortLinkPath: String
    ): GozioLinkDetail? // TODO handle error codes

    @GET
    suspend fun getDiscoverData(
        @Header("Authorization") bearerAuth: String,
        @Url discoveryUrl: String,
        @Query("dataSpecVersion") dataSpecVersion: Int?,
        @Query("channelId") channelId: String?,
        @Query("publishVersion") publishVersion: String?
    ): DiscoverDataResult? // TODO handle error codes

    @GET
    fun search(@Url searchUrl: String) : Call<SearchResponse>

    /**
     * The network query parameter is non-null, so it is always sent.
     */
    @Streaming
    @GET
    suspend fun getVersionList(
        @Url versionUrl: String,
        @Query("network") network: String
    ): VersionList // TODO handle error codes

    /**
     * The raw ResponseBody is returned unparsed, leaving interpretation to the caller.
     */
    @POST
    suspend fun registerPush(
        @Url registrationUrl: String,
        @Body pushRegistrationRequest: PushRegistrationRequest
    ): ResponseBody // TODO handle error codes

    /**
     * Sends a POST with no request body to the given address.
     */
    @POST
    suspend fun unregisterPush(@Url unregistrationUrl: String): ResponseBody // TODO handle error codes

    /**
     * Streamed like the manifest, and decoded into a non-null list of networks.
     */
    @Streaming
    @GET
    suspend fun getNetworks(
        @Header("Authorization") bearerAuth: String,
        @Url url: String
    ): List<Network>

    /**
     * Retrofit omits each query parameter whose argument is null, so callers pass only the filters
     * they need.
     */
    @GET
    suspend fun getCareData(
        @Url careUrl: String,
        @Query("careGroupCollectionId") careGroupCollectionId: String?,
        @Query("optionId") optionId: String?,
        @Query("locationId") locationId: String?,
        @Query("availabilityLimit") availabilityLimit: Int?,
        @Query("center") centerLatLng: String?,
        @Query("debug") debug: Boolean?,
    ): CareData? // TODO handle error codes
}
