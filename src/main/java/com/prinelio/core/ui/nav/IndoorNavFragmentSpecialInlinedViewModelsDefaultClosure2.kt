package com.prinelio.core.ui.nav

class IndoorNavFragmentSpecialInlinedViewModelsDefaultClosure2(val previous: IndoorNavFragmentSpecialInlinedViewModelsDefaultClosure) : () -> IndoorNavFragment {
  /**
   * Returns the same fragment as the wrapped closure.
   */
  override fun invoke(): IndoorNavFragment = previous.fragment
}
