package com.prinelio.core.data.networking

import android.content.Context
import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import io.ktor.client.HttpClient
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

    companion object
}
