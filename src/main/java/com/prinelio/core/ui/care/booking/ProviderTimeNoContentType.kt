/*
 * Stateless singleton that ProviderTimeContentType uses to give every item no distinct type.
 */
package com.prinelio.core.ui.care.booking

object ProviderTimeNoContentType : Function1<Any?, Any?> {
  /**
   * Content type is always null, so every item shares one content type.
   */
  override fun invoke(item: Any?): Any? = null
}
