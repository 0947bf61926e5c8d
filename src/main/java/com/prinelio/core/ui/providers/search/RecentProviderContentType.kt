/*
 * Supplies the content type for each index of the recent-physician list; the index must lie within
 * items, or the lookup throws.
 */
package com.prinelio.core.ui.providers.search

import com.prinelio.core.model.local.physician.RecentPhysician
import kotlin.jvm.internal.Lambda

class RecentProviderContentType(
    val items: List<RecentPhysician>
) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Bounds-checks the index and always returns null, giving all recent rows the same content
        // type.
        items[index]
        return null
    }
}
