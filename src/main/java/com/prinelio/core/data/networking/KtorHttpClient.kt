/*
 * Builds the shared Ktor HTTP client on the Android engine, with request defaults, JSON
 * conversion, logging and bearer auth taken from the EnvironmentDataStash. Nothing is sent here;
 * each plugin acts on the requests a caller makes later.
 */
package com.prinelio.core.data.networking

import android.content.Context
import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.EnvironmentDataStash
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The Ktor client for the JSON APIs: JSON in both directions (unknown keys skipped), the app's
 * user agent, INFO logging, and the active session token as bearer token.
 */
fun createKtorHttpClient(
    context: Context,
    environmentDataStash: EnvironmentDataStash,
    dataLoadRepository: DataLoadRepository,
): HttpClient = HttpClient(Android) {
    defaultRequest {
        headers.append(HttpHeaders.Accept, ContentType.Application.Json.toString())
        // The user agent comes from the stash as package/version, followed by the Android release
        // and device model.
        headers.append(HttpHeaders.UserAgent, environmentDataStash.buildUserAgent())
    }
    install(ContentNegotiation) {
        json(Json {
            ignoreUnknownKeys = true
            // isLenient also accepts loosely formed JSON, such as unquoted keys and string values.
            isLenient = true
        })
    }
    install(Logging) {
        level = LogLevel.INFO
        // Passing this config lets the logger read the INFO level set on the line above.
        logger = HttpClientLogger(this)
    }
    install(Auth) {
        bearer {
            // With no stored session token the lambda yields null, so no Authorization header is
            // added; no refresh step is configured.
            loadTokens { environmentDataStash.accessToken?.let { BearerTokens(it, null) } }
        }
    }
}
