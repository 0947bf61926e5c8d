/*
 * Holds four URL strings as one Room table row, copied field by field from a CMAbout through the
 * secondary constructor.
 */
package com.prinelio.client.data.model.db.config

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.client.data.model.cm.config.CMAbout

@Entity(tableName = DatabaseConstants.ABOUT_TABLE)
data class About(
    val contentImgUrl : String,
    val eulaUrl : String,
    val gozioWebsiteUrl : String,
    val privacyUrl : String
) {
    /**
     * Left at 0, Room treats the key as unset and generates it on insert; because id sits outside
     * the primary constructor, equals and hashCode ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Int =0

    constructor(cmAbout: CMAbout) : this(
        cmAbout.contentImgUrl,
        cmAbout.eulaUrl,
        cmAbout.gozioWebsiteUrl,
        cmAbout.privacyUrl
    ) {
    }
}
