package com.prinelio.client.util.link

import android.text.style.URLSpan
import android.view.View
import shared.app.core.util.link.ActionHandler

class CustomTabURLSpan(url: String, @JvmField val actionHandler: ActionHandler) : URLSpan(url) {

    /**
     * The default URLSpan handling runs first, and actionHandler.openUrl is then called for the
     * same url.
     */
    override fun onClick(widget: View) {
        super.onClick(widget)
        actionHandler.openUrl(widget.context, url, null)
    }
}
