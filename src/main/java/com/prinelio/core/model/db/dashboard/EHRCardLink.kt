package com.prinelio.core.model.db.dashboard

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMEHRCardLink
import com.prinelio.core.util.color.parseColor

@Entity
data class EHRCardLink(
    val cardId: String,
    val title: String,
    val actionUrl: String,
    val iconUrl: String,
    val iconTint: Int?,
)  {

    constructor(cardId: String, cmLink: CMEHRCardLink): this(
        cardId = cardId,
        title = cmLink.title,
        actionUrl = cmLink.actionUrl,
        iconUrl = cmLink.iconImageUrl,
        iconTint = cmLink.iconTintColorRGBA?.parseColor()
    )

    /**
     * Room fills this auto-generated id; it sits outside the constructor so links built from remote
     * data all start at 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    companion object {
        @Suppress("SpellCheckingInspection")
        private val ehrLinkPrefixes: List<String> by lazy {
            listOf(
                "gozio://open/ehr/",
                "gozio://open/myChart/",
            )
        }
    }

    // The part of the action URL after the first matching EHR link prefix, or null if none matches.
    val key: String? get() {
        // The first matching prefix wins, so order matters only if one prefix begins another.
        val prefix = ehrLinkPrefixes.firstOrNull {
            this.actionUrl.startsWith(it)
        }
        return prefix?.let { actionUrl.removePrefix(it) }
    }

    /** The facility the link belongs to: the EHR key of its action URL. */
    val facilityKey: String? get() = key
}
