/*
 * Tints the map navigation detail view through the brand manager, using one of two colour
 * resources chosen by each emitted nearest-source flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.ui.nav.IndoorNavFragment

class BrandColorCollector(private val fragment: IndoorNavFragment) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    override suspend fun emit(isNearestSource: Boolean) {
        fragment.brandManager.tintView(fragment.binding.mapNavigationDetail, if (isNearestSource) 2131100473 else 2131099737)
    }
}
