package com.prinelio.map

/**
 * What the map camera does when the view's content padding changes.
 */
enum class GZMContentPaddingBehavior {
    RecenterWithAnimation,
    RecenterWithoutAnimation,
    DoNotRecenter,
}
