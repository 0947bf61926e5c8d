package com.prinelio.core.data.networking

import android.content.Context
import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.prinelio.core.data.networking.gz.GZApiService
import com.prinelio.core.data.networking.gz.interceptor.GZSessionRequestInterceptor
import com.prinelio.core.data.networking.navis.NavisApiService
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import kotlinx.serialization.json.Json
import javax.inject.Singleton

@Singleton
class RestClient(
    context: Context,
    environmentDataStash: EnvironmentDataStash,
    dataLoadRepository: DataLoadRepository,
) {
    private val networkClient: Lazy<HttpClient>
    private val jsonConfig: Lazy<Json>

    private val baseUrl: Lazy<String>

    /**
     * Each dependency is built on first use, so making the singleton does no network or config
     * work.
     */
    init {
        networkClient = lazy {
            createKtorHttpClient(
                context,
                environmentDataStash,
                dataLoadRepository,
            )
        }
        // Unknown JSON keys are ignored, so extra server fields do not break decoding.
        jsonConfig = lazy { Json { ignoreUnknownKeys = true } }

        baseUrl = lazy { EnvironmentUrl.baseUrl }
    }

    /**
     * The Ktor client as a state, read by requests at call time.
     */
    val clientState: StateFlow<HttpClient> by lazy { MutableStateFlow(networkClient.value) }

    val httpClient: HttpClient
        get() = clientState.value

    /**
     * Retrofit service for the GZ API. Every request goes through the session interceptor, which
     * adds the access token and refreshes it once on a 401.
     */
    val gzApiService: GZApiService by lazy {
        val httpBuilder = createHttpClientBuilder(context, GZSessionRequestInterceptor(context, environmentDataStash, dataLoadRepository))
        val mapper = jacksonObjectMapper()
        mapper.registerModule(JavaTimeModule())
        // Parsed java.time values keep the offset written in the payload.
        mapper.disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE)
        Retrofit.Builder()
            .baseUrl(baseUrl.value)
            .client(httpBuilder.build())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .build()
            .create(GZApiService::class.java)
    }

    /**
     * Navis calls share the Ktor client.
     */
    val navisApiServiceLazy: kotlin.Lazy<NavisApiService> = lazy { NavisApiService(httpClient) }

    val navisApiService: NavisApiService
        get() = navisApiServiceLazy.value

    companion object
}
