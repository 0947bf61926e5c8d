/*
 * Holds a labelled link with optional short label, icon image and tint color. It is built either
 * by copying every field from a CMActionLink or from just a label and url.
 */
package com.prinelio.client.data.model.db.action

import com.prinelio.client.data.model.cm.action.CMActionLink

data class ActionLink(
    val label: String,
    val shortLabel: String? = null,
    val url: String,
    val iconImageUrl: String?,
    val iconTintColor: String?
) {
    constructor(cmActionLink: CMActionLink) : this(
        cmActionLink.label,
        cmActionLink.shortLabel,
        cmActionLink.url,
        cmActionLink.iconImageUrl,
        cmActionLink.iconTintColor
    )

    /**
     * The url defaults to an empty string, and the short label, icon image and tint are all null.
     */
    constructor(label: String, url: String = "") : this (
        label = label,
        url = url,
        shortLabel = null,
        iconImageUrl = null,
        iconTintColor = null
    )
}
