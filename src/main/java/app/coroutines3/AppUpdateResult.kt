package app.coroutines3

/**
 * Outcome of one manifest file in a data download.
 */
enum class AppUpdateResult {
    /** The file was already present, or copied from the active data set. */
    UNCHANGED,

    /** The file was downloaded. */
    UPDATED,

    /** The file could not be downloaded. */
    FAILED,
}
