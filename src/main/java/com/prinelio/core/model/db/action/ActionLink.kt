/*
 * Holds a link's label, target URL, icon and visibility data, built either directly or from a
 * CMActionLink, and can be passed as a Parcelable or read by Jackson, which skips unknown fields.
 */
package com.prinelio.core.model.db.action

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.prinelio.core.model.remote.cm.action.CMActionLink
import com.prinelio.core.util.color.parseColor
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/** A single actionable link with a label, a target URL and optional icon and visibility data. */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class ActionLink(
    val label: String,
    val shortLabel: String? = null,
    val type: String? = null,
    val url: String = "",
    val iconImageUrl: String? = null,
    val iconTintColor: Int? = null,
    val visibilityRule: String? = null
) : Parcelable {
    /**
     * A null tint color stays null rather than reaching parseColor.
     */
    constructor(cmActionLink: CMActionLink) : this(
        cmActionLink.label,
        cmActionLink.shortLabel,
        cmActionLink.type,
        cmActionLink.url,
        cmActionLink.iconImageUrl,
        cmActionLink.iconTintColorRBGA?.let { parseColor(it) },
        cmActionLink.visibilityRule
    )

    /**
     * A null, empty or whitespace-only shortLabel falls back to label, so "  " yields label.
     */
    fun getDisplayLabel(): String = shortLabel?.takeIf { it.isNotBlank() } ?: label
}
