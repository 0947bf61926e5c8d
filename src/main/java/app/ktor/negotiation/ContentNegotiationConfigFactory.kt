/*
 * Builds a new Ktor ContentNegotiationConfig on each call through a function-typed factory.
 */
package app.ktor.negotiation

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

/**
 * Factory for [ContentNegotiationConfig]
 */
class ContentNegotiationConfigFactory : () -> ContentNegotiationConfig {
  override operator fun invoke() = ContentNegotiationConfig()

  companion object {
    // Stateless, so one shared factory can serve every caller.
    val instance = ContentNegotiationConfigFactory()
  }
}
