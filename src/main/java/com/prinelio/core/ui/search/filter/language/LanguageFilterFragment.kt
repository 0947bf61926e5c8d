/*
 * Shows the language filter inside a fragment by returning a Compose view that draws
 * LanguageFilterScreen with enabled set to false.
 */
package com.prinelio.core.ui.search.filter.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.filter.LanguageFilterFragmentBase

import com.prinelio.core.util.extensions.createComposeView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageFilterFragment : LanguageFilterFragmentBase {

    constructor() : super()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The false value reaches SingleSelectFilterList as its enabled argument.
        return createComposeView(content = { LanguageFilterScreen(enabled = false) })
    }
}
