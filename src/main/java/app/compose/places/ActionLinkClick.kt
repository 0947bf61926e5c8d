/*
 * Handles a click on an action link: it logs an ActionButtonClick analytics event and then opens
 * the link's URL through the action handler resolved from the context. Two public constructors set
 * the kind, so place rows and physician rows share one class. invoke reads only the fields
 * captured at construction, so one instance can be called on every click.
 */
package app.compose.places

import android.content.Context
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction
import com.prinelio.core.util.AnalyticsManager

// kind 0 handles a place item (item is its optional id), kind 1 a physician item.
internal class ActionLinkClick private constructor(
    private val kind: Int,
    private val index: Int,
    private val context: Context,
    private val link: ActionLink,
    private val item: Any?,
) : () -> Unit {

    /**
     * Place variant. A null id is stored as a null item, and the event then has no itemId.
     */
    constructor(
        index: Int,
        context: Context,
        link: ActionLink,
        itemId: Int?,
    ) : this(0, index, context, link, itemId)

    constructor(
        link: ActionLink,
        index: Int,
        physician: PhysicianWithAppointmentAction,
        context: Context,
    ) : this(1, index, context, link, physician)

    override fun invoke() {
        when (kind) {
            0 -> {
                AnalyticsManager.Companion.trackEvent(
                    eventName = "ActionButtonClick",
                    properties = buildMap<String, Any?> {
                        put("actionUrl", link.url)
                        put("label", link.label)
                        put("index", index)
                        put("itemType", "place")
                        // type and itemId are put into the map only when they are non-null, so the
                        // place event never holds null values for those keys.
                        link.type?.let { put("type", it) }
                        (item as Int?)?.let { put("itemId", it) }
                    },
                )
                val handler = context.resolveActionHandler()
                // With a blank URL the click is still logged but nothing is opened. This branch
                // also passes the label to the handler.
                if (link.url.isNotBlank()) handler.openActionUrl(context, link.url, link.label)
            }

            else -> {
                AnalyticsManager.Companion.trackEvent(
                    eventName = "ActionButtonClick",
                    properties = buildMap<String, Any?> {
                        put("actionUrl", link.url)
                        put("label", link.label)
                        put("index", index)
                        // The item is cast to the physician that only the second constructor
                        // stores. Its id is always logged.
                        put("itemId", (item as PhysicianWithAppointmentAction).id)
                        put("itemType", "physician")
                        link.type?.let { put("type", it) }
                    },
                )
                // Unlike the place branch, the URL is opened without a blank check and without the
                // label.
                context.resolveActionHandler().openActionUrl(context, link.url)
            }
        }
    }
}
