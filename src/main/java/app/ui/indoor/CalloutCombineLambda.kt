/*
 * Returns true only when the flag is unset and the location reports being on a mapped site.
 */
package app.ui.indoor

import com.prinelio.ips.GZMLocation

class CalloutCombineLambda {
    fun invoke(isUnset: Boolean, location: GZMLocation): Boolean {
        return isUnset && location.getOnMappedSite()
    }
}
