package network

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * A configuration block of the Ktor client; [kind] selects it: 21 sets up JSON content negotiation,
 * 22 the request logging, both as the app's client does (com.prinelio.core.data.networking.KtorHttpClient).
 */
class ClientConfigLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(config: Any?) {
        // Other kinds change nothing. A config of the wrong type fails the cast.
        when (kind) {
            // Unknown keys are skipped and lenient parsing accepts loosely formatted JSON, so
            // extra fields in a response do not fail decoding.
            21 -> (config as ContentNegotiationConfig).json(Json {
                ignoreUnknownKeys = true
                isLenient = true
            })
            // INFO logs basic request and response lines without headers or bodies.
            22 -> (config as LoggingConfig).level = LogLevel.INFO
        }
    }
}
