package com.prinelio.core.model.db.config

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.config.CMSSOConfig

/**
 * Single sign-on settings; a null inactivity period means the session does not time out.
 */
@Entity
data class SSOConfig(
    @PrimaryKey
    val clientId: String,
    val domain: String,
    val inactivityPeriodSeconds: Int?,
) {
    /**
     * Copies the remote fields one to one. A null inactivity period stays null.
     */
    constructor(cmSSOConfig: CMSSOConfig) : this(
        clientId = cmSSOConfig.clientId,
        domain = cmSSOConfig.domain,
        inactivityPeriodSeconds = cmSSOConfig.inactivityPeriodSeconds,
    )
}
