/*
 * Loads each emitted arrow URL into the arrival image; a null URL makes no call, so the current
 * image stays.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.util.loadImage

class NavArrowImageCollector(private val fragment: IndoorNavFragment) : kotlinx.coroutines.flow.FlowCollector<String?> {

    override suspend fun emit(navArrowUrl: String?) {
        navArrowUrl?.let { fragment.binding.navArrivalImage.loadImage(it) }
    }
}
