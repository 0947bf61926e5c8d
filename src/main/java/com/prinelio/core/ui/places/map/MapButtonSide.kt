package com.prinelio.core.ui.places.map

/** The side of the map a control button sits on. */
enum class MapButtonSide {
    /**
     * There are two values only, so a when over this enum needs no else branch.
     */
    LEFT,
    RIGHT,
}
