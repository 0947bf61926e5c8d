package com.prinelio.core.ui.debug.design

// Item key for the sample shape list; no key function is set, so invoking it fails.
internal class ElevationCatalogPaneElevationSampleKHDZbjcLambdaLambdaLambdaInlinedItemsDefaultClosure10x9x8x2 protected constructor() : (Int) -> Any {
  /**
   * This never returns normally; any call throws.
   */
  override fun invoke(p1: Int): Any {
    throw NullPointerException()
  }
}
