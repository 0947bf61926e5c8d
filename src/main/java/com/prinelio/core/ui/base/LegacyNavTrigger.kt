/*
 * Navigation requests posted through live data, each carrying a mutable consumed flag defined in
 * the sealed base.
 */
package com.prinelio.core.ui.base

import com.prinelio.core.ui.about.ClientSettingsFragment
import com.prinelio.core.ui.welcome.ContinueNavDialog

@Deprecated( "Use NavTrigger instead" )
sealed class LegacyNavTrigger
{
    // Declared outside any primary constructor, so data class equals and hashCode ignore it.
    var consumed: Boolean = false

    // Classes rather than objects, so every instance gets its own consumed flag.
    class Back : LegacyNavTrigger()
    class SavedParking : LegacyNavTrigger()
    // A single shared instance: once its consumed flag is set, every later use sees it set.
    object ClearConfig : LegacyNavTrigger()

    data class URI( val uri: String ) : LegacyNavTrigger()
    data class SpotParking( val siteId: Int ) : LegacyNavTrigger()
    data class LevelParking( val siteId: Int?=null ) : LegacyNavTrigger()
    data class PopupFragment( val fragment: ClientSettingsFragment ) : LegacyNavTrigger()
    data class ChromeTab( val url: String ) : LegacyNavTrigger()
    data class DialogFragment( val dialogFragment: ContinueNavDialog ) : LegacyNavTrigger()
    data class WebView( val url: String, val titleRes: Int?, val interceptClicks: Boolean ) : LegacyNavTrigger()
    {
        // JavaScript is always enabled; it is part of hashCode and toString as a fixed value
        override fun hashCode(): Int =
            ((url.hashCode() * 31 + titleRes.hashCode()) * 31 + interceptClicks.hashCode()) * 31 + true.hashCode()

        override fun toString(): String =
            "WebView(url=$url, titleRes=$titleRes, interceptClicks=$interceptClicks, javaScriptEnabled=true)"
    }
}
