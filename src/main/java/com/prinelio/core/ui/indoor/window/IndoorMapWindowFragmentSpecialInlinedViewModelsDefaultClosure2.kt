package com.prinelio.core.ui.indoor.window

class IndoorMapWindowFragmentSpecialInlinedViewModelsDefaultClosure2(
    val provider: IndoorMapWindowFragmentSpecialInlinedViewModelsDefaultClosure
) : () -> Any {

    /**
     * Returns the same fragment that the wrapped provider holds.
     */
    override fun invoke(): Any =
        provider.fragment
}
