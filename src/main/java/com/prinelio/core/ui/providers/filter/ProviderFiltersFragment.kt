package com.prinelio.core.ui.providers.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.screens.ProviderFiltersFragmentBase

import com.prinelio.core.util.extensions.createComposeView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProviderFiltersFragment : ProviderFiltersFragmentBase() {

  /**
   * A null name leaves screen tracking to the composable's resume effect.
   */
  override val screenName: String?
    get() = null
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The fragment only hosts Compose; all filter screens live in the nav host.
    return createComposeView {
      FragmentContent(this)
    }
  }
}
