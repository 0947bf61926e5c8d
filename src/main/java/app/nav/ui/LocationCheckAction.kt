/*
 * Reports whether the given location passes the isValidIpsLocation check.
 */
package app.nav.ui

import com.prinelio.core.util.extensions.isValidIpsLocation
import com.prinelio.ips.GZMLocation

class LocationCheckAction(private val location: GZMLocation) {
    fun run(): Boolean = location.isValidIpsLocation()
}
