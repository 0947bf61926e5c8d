/*
 * Map UI options: building auto-focus and content padding behavior.
 */
package com.prinelio.map

data class GZMUiSettings(
    val autoBuildingFocusEnabled: Boolean = true,
    val contentPaddingBehavior: GZMContentPaddingBehavior = GZMContentPaddingBehavior.RecenterWithAnimation
)
