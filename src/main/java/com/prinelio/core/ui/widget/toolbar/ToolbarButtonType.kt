package com.prinelio.core.ui.widget.toolbar

/** The navigation button a toolbar shows at its start: a back arrow or a close cross. */
enum class ToolbarButtonType {
    /**
     * These are the only start buttons. A toolbar without one passes a null type.
     */
    BACK,
    CLOSE,
}
