/*
 * Lists mapped sites in a full-screen lazy column. PcapSiteListPane collects the view model's
 * sites with lifecycle awareness and hands the current list to PcapSiteListContent. That function
 * takes a plain list, builds one row per site and forwards row taps to onSiteClick.
 */
package com.prinelio.core.ui.debug.pcap

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.prinelio.core.model.db.place.MappedSite

@Composable
fun PcapSiteListPane(
    model: PcapSiteListViewModel = hiltViewModel(),
    onSiteClick: (MappedSite) -> Unit
) {
    // Until the flow emits, this holds the view model's empty initial list, so nothing is drawn.
    val sites = model.sites.collectAsStateWithLifecycle()
    PcapSiteListContent(sites.value, onSiteClick)
}

@Composable
internal fun PcapSiteListContent(
    sites: List<MappedSite>,
    onSiteClick: (MappedSite) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = WindowInsets.safeDrawing.asPaddingValues()
    ) {
        items(
            count = sites.size,
            key = PcapSiteRowKey(
                { _, site -> site.mapSiteId },
                sites
            ),
            contentType = PcapSiteRowContentType(sites),
            itemContent = PcapSiteRowContent(
                sites,
                onSiteClick
            )
        )
    }
}
