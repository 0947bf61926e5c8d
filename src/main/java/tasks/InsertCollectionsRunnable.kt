package tasks

import io.ktor.client.plugins.auth.providers.BearerTokens

/**
 * Token loader of the bearer-auth clients (kind 1). It holds no token source of its own, so it
 * loads none and the client sends its requests without an Authorization header.
 */
class InsertCollectionsRunnable(val kind: Int) : suspend () -> BearerTokens? {
    /**
     * With null there are no tokens, so no bearer header is added.
     */
    override suspend fun invoke(): BearerTokens? = null
}
