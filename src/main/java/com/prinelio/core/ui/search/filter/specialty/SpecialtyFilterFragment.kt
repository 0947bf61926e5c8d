/*
 * Hosts the specialty filter as a standalone fragment whose whole view is a Compose view showing
 * the shared specialty filter screen.
 */
package com.prinelio.core.ui.search.filter.specialty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prinelio.core.util.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpecialtyFilterFragment : Hilt_SpecialtyFilterFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(
        this,
        {
            // Passing isEmbedded as false marks this as the standalone use of the screen.
            SpecialtyFilterScreen(isEmbedded = false)
        }
    )
}
