/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.prinelio.core.ui.places.search

object ComposableSingletonsRoutePreviewPagerKt
