/*
 * Returns the location's validCore flag directly as its validity check.
 */
package app.coroutines3

import com.prinelio.ips.GZMLocation

fun LocationValidityLambda(location: GZMLocation): Boolean = location.validCore
