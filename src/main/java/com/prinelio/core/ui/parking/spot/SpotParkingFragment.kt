package com.prinelio.core.ui.parking.spot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.parking.HiltFragmentBase
import app.parking.SpotParkingDialogContent
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpotParkingFragment : HiltFragmentBase() {

    private val viewModel: SpotParkingViewModel by viewModels()
    /**
     * Event name passed to AnalyticsManager.trackEvent.
     */
    override val analyticsName = "SpotParking"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView(
            content =
                @Composable {
                    SpotParkingDialogContent()
                },
        )
    }

    override fun sendAnalytics(params: LinkedHashMap<String, Any>) {
        // isEditing is true only when the view model already holds a parking spot.
        params["isEditing"] = viewModel.currentParkingSpot != null
        // The event is sent only when analyticsName is non-null.
        analyticsName?.let { AnalyticsManager.trackEvent(it, params) }
    }
}
