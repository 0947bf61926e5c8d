/*
 * Hosts the More menu as a Hilt-injected fragment whose whole view is a Compose tree drawn by
 * MoreMenuScreen.
 */
package com.prinelio.core.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prinelio.core.util.extensions.createComposeView

import dagger.hilt.android.AndroidEntryPoint

import app.ui.compose2.BaseHiltFragment

@AndroidEntryPoint
class MoreMenuFragment : BaseHiltFragment() {
    override val screenName: String = "More"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No XML layout is inflated, so inflater, container and saved state go unused.
        return createComposeView { MoreMenuScreen() }
    }
}
