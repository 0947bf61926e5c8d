package com.prinelio.core.ui.places

import android.content.Context
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import com.prinelio.core.util.navigation.ActionHandler

/**
 * Click of a place's action link button in a place list: the click is tracked as a promoted
 * action of the place [entryPlaceMapId] (when known), then the link's URL is routed.
 * [index] is the entry's position in its list.
 */
class ActionLinkClick(
    private val index: Int,
    private val context: Context,
    private val link: ActionLink,
    private val entryPlaceMapId: Int?,
) : () -> Unit {
    override fun invoke() {
        // Without a map id the click is not tracked, but the link still opens.
        entryPlaceMapId?.let { placeId ->
            LocationDetailVMHelper.trackActionClick(placeId, link, promoted = true, copied = false)
        }
        // The handler is resolved from the context on every click.
        ActionHandler.openActionUrl(context.resolveActionHandler(), context, link.url, link.getDisplayLabel())
    }
}
