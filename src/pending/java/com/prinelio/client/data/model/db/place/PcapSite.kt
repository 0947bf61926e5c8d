/*
 * Links an id to a map site id and a name.
 */
package com.prinelio.client.data.model.db.place

data class PcapSite(
        val id: Int,
        val mapSiteId: Int,
        val name: String
)
