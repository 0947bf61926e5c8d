package com.prinelio.core.data.networking.gz.interceptor

import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.data.repository.EnvironmentDataStash

/**
 * Interceptor for a GZ API request where no session is needed.
 *
 * @see BaseGZRequestInterceptor
 * @see GZSessionRequestInterceptor
 *
 * @param dataStash - a stash of shared mutable environment content such as the current
 * authorization state.
 */
internal class GZAuthRequestInterceptor(dataStash: EnvironmentDataStash,
                                        dataRepository: DataLoadRepository)
    : BaseGZRequestInterceptor(dataStash, dataRepository)
