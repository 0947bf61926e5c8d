/*
 * Marks deep link data as canceled by returning a copy with canceled set to true.
 */
package app.coroutines3

import com.prinelio.core.model.store.DeepLinkData

class DeepLinkDataCopier : suspend (DeepLinkData) -> DeepLinkData {

    override suspend fun invoke(data: DeepLinkData) = data.copy(canceled = true)
}
