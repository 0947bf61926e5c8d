/*
 * Returns, on every call, the one fragment passed in at construction.
 */
package com.prinelio.core.ui.indoor.window

/**
 * Returns the fragment itself when the view model owner is needed.
 */
class IndoorMapWindowOwnerProducer(val fragment: IndoorMapWindowFragment) : () -> Any {

    override fun invoke(): Any =
        fragment
}
