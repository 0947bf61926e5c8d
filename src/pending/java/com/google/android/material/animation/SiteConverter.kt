/*
 * Builds a Site from a CMSite by calling the Site constructor directly.
 */
package com.google.android.material.animation

import com.prinelio.client.data.model.cm.place.CMSite
import com.prinelio.client.data.model.db.place.Site

object SiteConverter: (CMSite) -> Site {
    override fun invoke(item: CMSite): Site = Site(item)
}
