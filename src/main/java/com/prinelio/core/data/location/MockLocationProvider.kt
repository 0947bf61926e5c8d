/*
 * Holds a settable location and its timestamp, both null until assigned.
 */
package com.prinelio.core.data.location

import com.prinelio.ips.GZMLocation
import kotlinx.datetime.Instant

class MockLocationProvider {
    var location: GZMLocation? = null
    var timestamp: Instant? = null
}
