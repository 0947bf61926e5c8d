/*
 * Answers a location check by returning the location's own validIPS flag.
 */
package app.coroutines3

import com.prinelio.ips.GZMLocation

class IpsValidityChecker : suspend (GZMLocation) -> Boolean {

    override suspend fun invoke(value: GZMLocation) =
            value.validIPS
}
