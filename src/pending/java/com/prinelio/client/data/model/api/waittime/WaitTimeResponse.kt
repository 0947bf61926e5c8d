/*
 * Wait-time entries for places, plus a ttl that may be any numeric type.
 */
package com.prinelio.client.data.model.api.waittime

class WaitTimeResponse(var ttl: Number, var places: List<WaitTime>)
