package com.prinelio.core.ui.debug.pcap

import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.place.MappedSite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The sites with a map site id, read once per collection. */
val PlacesRepository.tempSitesFlow: Flow<List<MappedSite>>
    get() = flow { emit(getSiteRegions().mapNotNull { region -> getSite(region.mapSiteId)?.let { MappedSite(it) } }) }
