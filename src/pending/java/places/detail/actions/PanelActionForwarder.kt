package places.detail.actions

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.ui.places.detail.LocationDetailPanelData

class PanelActionForwarder(
    private val panelData: LocationDetailPanelData,
    private val kind: Int,
) : (ActionLink) -> Unit {
    override fun invoke(link: ActionLink) {
        // Kinds 0 and 1 pass true; 2 and any other kind pass false to the same click or copy
        // handlers.
        when (kind) {
            0 -> panelData.onActionClick(link, true)
            1 -> panelData.onActionCopy(link, true)
            2 -> panelData.onActionClick(link, false)
            else -> panelData.onActionCopy(link, false)
        }
    }
}
