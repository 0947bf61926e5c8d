package com.prinelio.core.ui.debug.design

// Item key for the elevation list; no key function is set, so invoking it fails.
internal class ElevationCatalogPaneElevationCatalogPaneLambdaLambdaInlinedItemsDefaultClosure4x3x2 protected constructor() : (Int) -> Any {
  /**
   * This never returns normally; any call throws.
   */
  override fun invoke(p1: Int): Any {
    throw NullPointerException()
  }
}
