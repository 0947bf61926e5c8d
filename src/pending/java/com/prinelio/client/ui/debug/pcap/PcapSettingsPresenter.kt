/*
 * Presenter for the capture settings view that keeps a PlacesRepository and adds no behaviour of
 * its own.
 */
package com.prinelio.client.ui.debug.pcap

import app.main.client.data.repository.PlacesRepository
import app.main.client.ui.debug.pcap.PcapSettingsView
import com.prinelio.client.ui.base.BasePresenter

class PcapSettingsPresenter constructor(
    private val placesRepository: PlacesRepository
) : BasePresenter<PcapSettingsView>()
