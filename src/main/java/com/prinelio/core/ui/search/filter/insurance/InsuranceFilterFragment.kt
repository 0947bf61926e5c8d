/*
 * Hosts the insurance filter in a fragment: onCreateView returns a Compose view from
 * createComposeView that draws InsuranceFilterContent undimmed, with hiltViewModel() supplying the
 * view model.
 */
package com.prinelio.core.ui.search.filter.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.insurance.filter.HiltInsuranceFilterListFragment
import com.prinelio.core.util.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Insurance filter fragment.
 */
@AndroidEntryPoint
class InsuranceFilterFragment : HiltInsuranceFilterListFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(this@InsuranceFilterFragment) {
            InsuranceFilterContent(isModalDimmed = false)
        }
    }
}
