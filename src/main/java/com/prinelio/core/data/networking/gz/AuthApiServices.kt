package com.prinelio.core.data.networking.gz

import android.content.Context
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.prinelio.core.data.networking.EnvironmentUrl
import com.prinelio.core.data.networking.createHttpClientBuilder
import com.prinelio.core.data.networking.gz.interceptor.GZAuthRequestInterceptor
import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Retrofit service for the token endpoint; its requests go through the interceptor that needs no
 * session.
 */
internal fun createAuthApiService(
    context: Context,
    environmentDataStash: EnvironmentDataStash,
    dataLoadRepository: DataLoadRepository,
): GZAuthApiService {
    // Uses GZAuthRequestInterceptor instead of the session interceptor, since the token request
    // must work before a session exists.
    val httpBuilder = createHttpClientBuilder(context, GZAuthRequestInterceptor(environmentDataStash, dataLoadRepository))
    val mapper = jacksonObjectMapper()
    // Without JavaTimeModule, Jackson cannot read java.time fields and decoding fails.
    mapper.registerModule(JavaTimeModule())
    // Parsed java.time values keep the offset written in the payload.
    mapper.disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE)
    // Retrofit requires a base URL. Calls still pass their full address, as EnvironmentUrl states.
    return Retrofit.Builder()
        .baseUrl(EnvironmentUrl.baseUrl)
        .client(httpBuilder.build())
        .addConverterFactory(JacksonConverterFactory.create(mapper))
        .build()
        .create(GZAuthApiService::class.java)
}
