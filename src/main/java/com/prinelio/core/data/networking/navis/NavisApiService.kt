/*
 * Only exposes the Ktor HttpClient it is given and adds no behaviour.
 */
package com.prinelio.core.data.networking.navis

import io.ktor.client.HttpClient

class NavisApiService(
    val client: HttpClient
)
