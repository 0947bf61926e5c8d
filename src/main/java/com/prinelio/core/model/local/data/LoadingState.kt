package com.prinelio.core.model.local.data

/**
 * Where a screen's remote list stands; ERROR and FAILED both mean the last request gave no list.
 */
enum class LoadingState {
    LOADING,
    LOADED,
    /**
     * A when over this enum must handle ERROR and FAILED separately, even though neither carries a
     * list.
     */
    ERROR,
    FAILED,
}
