/*
 * Reads the wrapped producer's fragment field directly rather than invoking the producer.
 */
package com.prinelio.core.ui.nav

class IndoorNavProducedOwner(val previous: IndoorNavOwnerProducer) : () -> IndoorNavFragment {
  /**
   * Returns the same fragment as the wrapped closure.
   */
  override fun invoke(): IndoorNavFragment = previous.fragment
}
