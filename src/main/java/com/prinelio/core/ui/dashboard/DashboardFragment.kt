package com.prinelio.core.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.dashboard.coroutines.BaseHiltFragment
import com.prinelio.core.util.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardFragment: BaseHiltFragment() {

    private val viewModel: DashboardViewModel by viewModels()

    private val title = "Dashboard"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The view is built entirely by Compose, so inflater and container go unused.
        return createComposeView(this, dashboardComposable)

    }

    /**
     * The screen name returned for tracking is the fixed "Dashboard" title.
     */
    override fun getScreenName() = title

    override fun applyStatusBarAndTrack() {
        super.applyStatusBarAndTrack()
        // Calls the base status bar and tracking first, then refreshes the dashboard data with the
        // flag set to true.
        viewModel.refresh(true)
    }
}
