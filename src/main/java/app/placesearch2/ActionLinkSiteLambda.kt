package app.placesearch2

import android.net.Uri
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlin.text.endsWith
import kotlinx.coroutines.CoroutineScope

class ActionLinkSiteLambda(
    private val viewModel: PlaceSearchViewModel,
    private val link: ActionLink?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val site = if (link == null) {
            viewModel.locationRepository.get().getCurrentSite()
        } else {
            try {
                // A missing or non-numeric mapSiteId parameter falls back to the site already held
                // in selectedSite.
                val mapSiteId = Uri.parse(link.url).getQueryParameter("mapSiteId")?.toIntOrNull()
                    ?: viewModel.selectedSite.value?.mapSiteId
                mapSiteId?.let { viewModel.placesRepository.getSite(it) }
            } catch (exception: Exception) {
                GZLog.Log.errorThrowable(GZLog.External.instance, exception)
                null
            }
        }
        // Details are reloaded when there is no link, the URL is blank, or the URL ends with the
        // place search path.
        viewModel.setSite(
            site,
            reloadDetails = link == null || link.url.isBlank() || link.url.endsWith("open/placeSearch")
        )
    }
}
