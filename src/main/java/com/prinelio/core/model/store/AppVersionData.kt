package com.prinelio.core.model.store

import com.prinelio.core.model.remote.api.version.Version
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so stored data missing any field still decodes, and
 * AppVersionData() gives the starting state.
 */
@Serializable
data class AppVersionData(
    /** Last time remind the user to update the app */
    val lastFlexibleUpdateRequest: LocalDateTime? = null,
    val lastEndOfLifeUpdateRequest: LocalDateTime? = null,
    val flexibleInstallDismissed: Boolean = false,
    /** Versions which is not supported - must be updated */
    val notSupportedVersions: List<Version> = listOf(),
    /** Versions which is end-of-life - must be update */
    val endOfLifeVersions: List<Version> = listOf(),
    val isAppVersionInstallInProgress: Boolean = false,
    val newUpdateVersionCode: Int? = null,
    val minDaysStale: Int = FLEX_UPDATE_STALE_DAYS,
    val flexUpdateRequestPeriod: Int = FLEX_UPDATE_REQ_HOURS, // in hours
    val previousAppVersion: String? = null
) {
    companion object {
        const val FLEX_UPDATE_REQ_HOURS = 24
        /**
         * Default for minDaysStale, counted in days, unlike the request period above, which is in
         * hours.
         */
        const val FLEX_UPDATE_STALE_DAYS = 7
    }
}
