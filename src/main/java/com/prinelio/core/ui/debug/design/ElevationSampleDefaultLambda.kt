package com.prinelio.core.ui.debug.design

// Content type for the sample shape items: always null.
internal class ElevationSampleDefaultLambda : (Any?) -> Any? {
  /**
   * A null content type lets any shape sample reuse any other sample's slot.
   */
  override fun invoke(p1: Any?): Any? {
    return null
  }

  companion object {
    /**
     * Stateless, so one shared instance serves every call.
     */
    val instance = ElevationSampleDefaultLambda()
  }
}
