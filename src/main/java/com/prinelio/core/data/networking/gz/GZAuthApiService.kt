/*
 * Retrofit declaration of the token endpoint: getAccessToken sends a caller-built Basic
 * Authorization header to the full address passed through @Url.
 */
package com.prinelio.core.data.networking.gz

import com.prinelio.core.model.remote.api.environment.AccessTokenResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface GZAuthApiService {

    @GET
    suspend fun getAccessToken(
        @Header("Authorization") basicAuthToken: String,
        @Url dataUrl: String
    ): AccessTokenResponse? // TODO handle error codes

}
