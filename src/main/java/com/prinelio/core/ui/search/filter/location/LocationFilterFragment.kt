package com.prinelio.core.ui.search.filter.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.res.stringResource

import com.prinelio.core.R
import com.prinelio.core.util.extensions.createComposeView

import dagger.hilt.android.AndroidEntryPoint

import ui.filter.LocationFilterFragmentBase
import ui.filter.TextButtonLabel

@AndroidEntryPoint
class LocationFilterFragment : LocationFilterFragmentBase {

    constructor() : super()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(
            content = {
                LocationFilterContent(this) {
                    // The text button supplied here is labelled with the near_me string.
                    TextButtonLabel(stringResource(R.string.near_me))
                }
            }
        )
    }

    /**
     * Returning null leaves the title to the base class or host rather than setting one here.
     */
    override fun screenTitle(): String? {
        return null
    }
}
