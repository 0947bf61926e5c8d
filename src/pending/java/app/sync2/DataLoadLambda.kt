/*
 * Exposes the interceptor's data repository call as a suspend function of a coroutine scope that
 * goes unused.
 */
package app.sync2

import com.prinelio.core.data.networking.gz.interceptor.BaseGZRequestInterceptor
import kotlinx.coroutines.CoroutineScope

class DataLoadLambda(
    private val interceptor: BaseGZRequestInterceptor
) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return interceptor.dataRepository.apiLanguage2()
    }
}
