/*
 * Two welcome modal cases, each holding one Int id, for a parking POI or a map site.
 */
package com.prinelio.core.model.local.prompt

sealed class WelcomeModalEvent  {
    data class Parking(val parkingPoiId: Int): WelcomeModalEvent()
    data class Site(val mapSiteId: Int): WelcomeModalEvent()
}
