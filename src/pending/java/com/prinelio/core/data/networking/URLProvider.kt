package com.prinelio.core.data.networking

import support.UrlResolver
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.EnvironmentRepository
import com.prinelio.core.model.db.environment.Environment
import javax.inject.Singleton

@Singleton
class URLProvider(
    environmentDataStash: EnvironmentDataStash,
    environmentRepository: EnvironmentRepository
): URLProviderInterface {

    val urlResolver = UrlResolver(environmentDataStash, environmentRepository)

    /**
     * The environment argument is ignored; resolution is always asked for with null.
     */
    override suspend fun resolveUrl(environment: Environment?): String =
        urlResolver.resolveUrl(null)

}
