/*
 * Stateless null content type used for every entry in TimeEntryContentType.
 */
package com.prinelio.core.ui.care.booking

object TimeEntryNoContentType : Function1<Any?, Any?> {
  /**
   * Content type is always null for every entry.
   */
  override fun invoke(item: Any?): Any? = null
}
