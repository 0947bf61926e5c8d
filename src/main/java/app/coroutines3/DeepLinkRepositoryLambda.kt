package app.coroutines3

import com.prinelio.core.data.networking.gz.GZApiService
import com.prinelio.core.data.repository.DeepLinkRepository
import com.prinelio.core.model.remote.api.link.GozioLinkData
import com.prinelio.core.model.remote.api.link.GozioLinkDetail

// Requests a short link for the given link details.
internal fun DeepLinkRepository.deepLinkRepositoryLambda(
    path: String,
    source: String,
    medium: String,
    id: String,
    content: String,
    term: String,
    target: String,
): suspend () -> Any? = {
    val service = apiService.get() as GZApiService
    val data = GozioLinkData(id)
    val detail =
        GozioLinkDetail("mobile app", source, medium, data, content, term, target)
    service.createShortLink(path, detail)
}
