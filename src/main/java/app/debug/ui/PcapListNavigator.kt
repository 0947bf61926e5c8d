/*
 * Navigates the controller to the PcapList route when one was given. A null route makes the call
 * do nothing.
 */
package app.debug.ui

import androidx.navigation.NavHostController
import com.prinelio.core.model.local.nav.NavHostRoute

public class PcapListNavigator(
    private val list: NavHostRoute.Debug.PcapSettings.PcapList?,
    private val controller: NavHostController,
) {
    public operator fun invoke() {
        list?.let { safeList ->
            controller.navigate(safeList)
        }
    }
}
