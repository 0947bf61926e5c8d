/*
 * A callable wrapper that runs IndoorCameraUpdateAction with the given site, building and floor,
 * blocking the calling thread until it finishes.
 */
package app.nav.ui

import com.prinelio.core.ui.nav.IndoorNavViewModel
import kotlinx.coroutines.runBlocking

class IndoorCameraReference(private val receiver: IndoorNavViewModel) {
    operator fun invoke(site: Int?, building: Int?, floor: Int?) {
        runBlocking {
            IndoorCameraUpdateAction(site, receiver, building, floor).run()
        }
    }
}
