/*
 * Runs as a suspend block that builds the site filter's options, with the model's empty site first
 * and then the sites read once from the repository flow. It passes the list to the model together
 * with the entry to show as chosen.
 */
package G0

import com.prinelio.core.model.db.place.MappedSite
import com.prinelio.core.ui.search.filter.site.SiteFilterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.StateFlow

class SiteFilterLoader(
    private val model: SiteFilterViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = mutableListOf(model.emptySite)
        val flowValue = model.placesRepository.sitesFlow.value as Flow<*>
        val places = flowValue.firstOrNull() as List<MappedSite>?
        if (places != null) {
            list.addAll(places)
        }
        val selectedSite = (model.placesRepository.selectedSiteFlow.value as StateFlow<*>).value as MappedSite?
        val currentSiteId = selectedSite?.id ?: model.emptySite.id
        // This is null when no listed site has the selected id; when nothing is selected, the
        // empty site's id is used.
        val currentSite = list.firstOrNull { it.id == currentSiteId }
        model.selectOption(list, currentSite)
    }
}
