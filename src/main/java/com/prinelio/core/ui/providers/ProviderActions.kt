package com.prinelio.core.ui.providers

import android.content.Context
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.physician.Physician
import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.navigation.ActionHandler

/** The label shown on the link's button: the short label when it has one. */
val ActionLink.displayLabel: String get() = getDisplayLabel()

/** Sample physician for previews. */
fun previewPhysician(id: Int): Physician = samplePhysician(id)

/**
 * Opens the booking link of a saved provider row: reports the click with the row position, then
 * routes the link.
 */
fun openAppointmentAction(
    action: ActionLink,
    index: Int,
    physician: PhysicianWithAppointmentAction,
    context: Context,
) {
    // Tracked before routing, so the click is recorded even if opening the link then throws; index
    // is the caller's row position.
    AnalyticsManager.trackEvent(
        "ActionButtonClick",
        mapOf(
            "actionUrl" to action.url,
            "label" to action.label,
            "itemId" to physician.id,
            "itemType" to "physician",
            "index" to index,
        ),
    )
    // The link is routed by the action handler resolved from this context.
    ActionHandler.openActionUrl(context.resolveActionHandler(), context, action.url, action.label)
}
