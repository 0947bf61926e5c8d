/*
 * Pairs a map camera update with whether to animate it.
 */
package com.prinelio.core.ui.indoor

import com.prinelio.map.GZMCameraUpdate

data class IndoorMapCameraUpdate(val update: GZMCameraUpdate, val animate: Boolean)
