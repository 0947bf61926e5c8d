package com.prinelio.core.data.networking

/**
 * Base URL the Retrofit services are built with. Every call passes its full URL with @Url, so
 * this base is never requested itself.
 */
object EnvironmentUrl {
    const val baseUrl: String = "https://data.clinicnav.example/"
}
