package com.prinelio.client.util.link

import android.text.style.URLSpan
import android.view.View
import shared.app.core.util.link.ActionHandler

class CustomTabURLSpan(url: String, @JvmField val actionHandler: ActionHandler) : URLSpan(url) {

    /**
     * actionHandler.openUrl opens the url in place of the default URLSpan handling.
     */
    override fun onClick(widget: View) {
        actionHandler.openUrl(widget.context, url, null)
    }
}
