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

  // Back (and the filters' Apply and Close) closes this pop-up screen over the tab's own back handling; set before
  // the filters' nav host composes, so that one still goes back within the filters first
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setBackPressHandler { parentFragmentManager.popBackStack() }
  }

  override fun onDestroy() {
    backPressCallback?.remove()
    super.onDestroy()
  }
}
