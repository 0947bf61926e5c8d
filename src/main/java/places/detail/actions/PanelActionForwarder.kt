/*
 * Forwards an action link to one of the panel's callbacks, wrapped in a LocationDetailAction and
 * paired with the panel's detail as it is when the forwarder is invoked. Kind picks both the
 * callback and the flag: 0 is click with true, 1 is copy with true, 2 is click with false, and
 * anything else is copy with false.
 */
package places.detail.actions

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.detail.LocationDetailAction

class PanelActionForwarder(
    private val panelData: LocationDetailPanelData,
    private val kind: Int,
) : (ActionLink) -> Unit {
    override fun invoke(link: ActionLink) {
        when (kind) {
            0 -> panelData.onActionClick(LocationDetailAction(link, true), panelData.detail)
            1 -> panelData.onActionCopy(LocationDetailAction(link, true), panelData.detail)
            2 -> panelData.onActionClick(LocationDetailAction(link, false), panelData.detail)
            else -> panelData.onActionCopy(LocationDetailAction(link, false), panelData.detail)
        }
    }
}
