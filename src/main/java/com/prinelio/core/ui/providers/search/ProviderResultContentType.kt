/*
 * Content type function for the provider result rows.
 */
package com.prinelio.core.ui.providers.search

import com.prinelio.core.model.local.physician.PhysicianSearchResult
import kotlin.jvm.internal.Lambda

/**
 * The results list builds it from the same results as ProviderResultItemContent, so an index valid
 * for one is valid for the other.
 */
class ProviderResultContentType(
    val items: List<PhysicianSearchResult>
) : Lambda<Any?>(1), (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Reading the item only enforces the index bounds; the result is always null, so every row
        // shares one content type.
        items[index]
        return null
    }
}
