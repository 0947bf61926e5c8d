/*
 * Holds a link to share, with an optional short form and title.
 */
package com.prinelio.core.model.local.link

data class ShareLink(
    val gozioLink: String,
    val shortLink: String? = null,
    val title: String? = null,
)
