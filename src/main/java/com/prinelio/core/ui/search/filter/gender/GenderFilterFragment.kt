/*
 * Hosts the gender filter in a fragment whose view is a Compose view from createComposeView,
 * drawing GenderFilterContent with the view model supplied by the default hiltViewModel().
 */
package com.prinelio.core.ui.search.filter.gender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import search.filter.gender.InjectableGenderFilterFragment
import com.prinelio.core.util.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for the Gender filter.
 */
@AndroidEntryPoint
class GenderFilterFragment : InjectableGenderFilterFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(this) {
        // This host always passes false, so the list is never dimmed here.
        GenderFilterContent(isModalDimmed = false)
    }
}
