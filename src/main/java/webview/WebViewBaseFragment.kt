package webview

import com.prinelio.core.ui.base.BasePopupFragment

/**
 * Base of the web page pop-up: its screen name and analytics parameters come from the page it
 * shows.
 */
abstract class WebViewBaseFragment : BasePopupFragment() {
    /**
     * Read on every access, so the name follows the page shown.
     */
    override val screenName: String?
        get() = getAnalyticsScreenName()

    /** Name under which the page view is reported. */
    abstract fun getAnalyticsScreenName(): String

    /** Adds the page's own parameters and reports the page view. */
    abstract fun addAnalyticsParams(params: LinkedHashMap<String, String>)

    override fun sendAnalytics(params: LinkedHashMap<String, Any>) {
        // The page gets a new empty map to fill and report.
        addAnalyticsParams(LinkedHashMap())
    }
}
