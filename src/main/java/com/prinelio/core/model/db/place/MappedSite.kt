/*
 * Lightweight site summary with ids and names, built from a Site.
 */
package com.prinelio.core.model.db.place

data class MappedSite(
    val id: Int,
    val mapSiteId: Int,
    val name: String,
    val shortName: String? = null
){
    constructor(site: Site): this(
        id = site.id,
        mapSiteId = site.mapSiteId ?: -1,
        name = site.name,
        shortName = site.detail.shortName
    )

    val displayName: String
        get() = shortName?.takeIf { it.isNotBlank() } ?: name
}
