package com.prinelio.client.ui.webview

import android.net.Uri

import com.prinelio.client.ui.base.BasePresenter

import core.app.main.data.prefs.SharedPreferencesStash
import core.app.main.ui.webview.ActivityView

import java.io.File

class WebViewPresenter(
    private val sharedPreferencesStash: SharedPreferencesStash
) : BasePresenter<ActivityView>() {
    var currentUrl: String? = null
        private set

    internal fun initializePage(url: String) {
        var localizedUrl = url

        if (localizedUrl.startsWith("bundle://")) {
            val file = localizedUrl.substring("bundle://".length)
            localizedUrl = if (staysInside("/android_asset/html", file)) {
                "file:///android_asset/html/$file"
            } else {
                "file:///android_asset/html/online_only.html"
            }
        } else if (localizedUrl.startsWith("data://")) {
            val directory = "${sharedPreferencesStash.dataDirectory()}"
            val file = localizedUrl.substring("data://".length)
            localizedUrl = if (staysInside("$directory/HTML", file)) {
                "file://$directory/HTML/$file"
            } else {
                "file:///android_asset/html/online_only.html"
            }
        } else if (!localizedUrl.startsWith("http")) {
            localizedUrl = "file:///android_asset/html/online_only.html"
        }

        currentUrl = localizedUrl
        view?.setUrl(localizedUrl)
    }

    private fun staysInside(base: String, relative: String): Boolean {
        // Query and fragment are cut and percent escapes decoded first, so "%2E%2E/" counts as
        // "../".
        val path = Uri.decode(relative.substringBefore('?').substringBefore('#'))
        val root = File(base).canonicalFile
        val target = File(root, path).canonicalFile
        // The appended separator rejects sibling folders such as "html2" and the root itself.
        return target.path.startsWith(root.path + File.separator)
    }
}
