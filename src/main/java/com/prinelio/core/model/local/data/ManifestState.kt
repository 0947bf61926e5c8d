package com.prinelio.core.model.local.data

/**
 * State of the manifest data; [Type] names which part of the data an update replaces.
 */
class ManifestState {
    /**
     * APP, CSV and POI each name a part of the data that an update replaces on its own.
     */
    enum class Type {
        APP,
        CSV,
        POI,
    }
}
