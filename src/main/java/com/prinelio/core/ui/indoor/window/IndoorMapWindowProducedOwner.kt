/*
 * Yields the wrapped producer's fragment by reading its field, not by invoking it.
 */
package com.prinelio.core.ui.indoor.window

class IndoorMapWindowProducedOwner(
    val provider: IndoorMapWindowOwnerProducer
) : () -> Any {

    /**
     * Returns the same fragment that the wrapped provider holds.
     */
    override fun invoke(): Any =
        provider.fragment
}
