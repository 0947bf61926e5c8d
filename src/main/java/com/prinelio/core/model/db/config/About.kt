package com.prinelio.core.model.db.config

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.config.CMAbout

/**
 * Row copied from CMAbout; id defaults to 0 and is not a constructor parameter, so equality
 * compares only the URL and description fields.
 */
@Entity
data class About(
    val imageUrl: String,
    val imageContentDescription: String?,
    val eulaUrl: String,
    val gozioWebsiteUrl: String,
    val privacyUrl: String
) {
    // Declared in the body so it stays out of equals, hashCode, toString and copy
    @PrimaryKey
    var id: Int = 0

    constructor(cmAbout: CMAbout) : this(
        imageUrl = cmAbout.imageUrl,
        imageContentDescription = cmAbout.imageContentDescription,
        eulaUrl = cmAbout.eulaUrl,
        gozioWebsiteUrl = cmAbout.gozioWebsiteUrl,
        privacyUrl = cmAbout.privacyUrl)

}
