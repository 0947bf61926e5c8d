package com.prinelio.core.ui.search.filter.site

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prinelio.core.util.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment responsible for rendering the site selection screen with Jetpack Compose.
 *
 * Hilt provides the [SiteFilterViewModel] to the Compose tree.
 */
@AndroidEntryPoint
class SiteFilterFragment : Hilt_SiteFilterFragment() {
    /**
     * The view is built entirely by Compose, so the inflater and container go unused and no layout
     * resource is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView { SiteFilterScreen() }
}
