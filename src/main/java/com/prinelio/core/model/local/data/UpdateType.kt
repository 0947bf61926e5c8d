package com.prinelio.core.model.local.data

/**
 * How a downloaded data update is applied: without telling the user, with an offer to reload, or
 * with a reload the user must accept.
 */
enum class UpdateType {
    /**
     * The values run from least to most intrusive for the user.
     */
    SILENT,
    SOFT,
    FORCE,
}
