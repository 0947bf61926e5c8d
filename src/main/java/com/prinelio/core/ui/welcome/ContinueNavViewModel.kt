/*
 * Supplies the dialog's place name and reports analytics for the continue-navigation modal. It
 * sends a simple event when created and a closed event when cleared. The repositories are injected
 * lazily, so neither is obtained until placeName is first read.
 */
package com.prinelio.core.ui.welcome

import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.util.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * ViewModel for ContinueNavDialog.
 */
@HiltViewModel
class ContinueNavViewModel
    @Inject
    constructor(
        placesRepository: dagger.Lazy<PlacesRepository>,
        private val routingRepository: dagger.Lazy<RoutingRepository>,
    ) : BaseViewModel() {
        /** The place name shown in the dialog. */
        val placeName: String by lazy {
            placesRepository.get().placeName(routingRepository.get())
        }

        init {
            AnalyticsManager.trackSimpleEvent("ContinueNavigationModal")
        }

        // The dialog content sets this to continue or dismiss. If it is still null when the view
        // model is cleared, the closed event carries no action entry.
        var pendingAction: String? = null

        override fun onCleared() {
            AnalyticsManager.trackModalClosed(
                "ContinueNavigationModal",
                LinkedHashMap<String, String>().apply {
                    pendingAction?.let { put("action", it) }
                },
            )
        }
    }
