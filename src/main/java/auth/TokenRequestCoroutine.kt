package auth

import com.prinelio.core.data.networking.gz.AccessTokenFetcher

/**
 * Lambda that requests an access token from the auth API service.
 */
class TokenRequestCoroutine(val fetcher: AccessTokenFetcher, val clientId: String, val clientSecret: String) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // Reading the lazy value builds the repository only on its first use.
        return fetcher.api.getAccessToken(clientId, clientSecret)
    }
}
