/*
 * Wraps a native routing library that is loaded once when the class is first used, turning map
 * points, POI identifiers and settings into JNI calls. Results come back as nullable arrays, which
 * become fixed sentinel values or null. A single logger delegate lives in the companion and is
 * shared by every instance. Construction calls native_init, configure then calls native_setup and
 * throws if it fails, and release calls native_destroy. Closed POIs are replaced as a batch:
 * clear, set each one, then update.
 */
package com.prinelio.map

import com.prinelio.ips.GZMLocation
import java.lang.ref.WeakReference

class GZMRoutingService() {

    companion object {
        /**
         * Priority levels passed to handleLogMessage; 2 through 6 match android.util.Log's VERBOSE
         * through ERROR values.
         */
        const val GOZIOLOG_VERBOSE = 2
        const val GOZIOLOG_DEBUG = 3
        const val GOZIOLOG_INFO = 4
        const val GOZIOLOG_WARN = 5
        const val GOZIOLOG_ERROR = 6

        /**
         * The default body is empty, so an implementer that does not override it receives nothing.
         */
        interface GZMRoutingLogger {
            // Ignores messages unless overridden
            fun handleLogMessage(priority: Int, message: String) {

            }
        }

        /**
         * Process-wide and shared by all instances; while it is null, every log call in this class
         * is dropped.
         */
        private var loggerDelegate: GZMRoutingLogger? = null

        /**
         * Puts the tag in brackets before the message: tag "Net" and message "ready" become
         * "[Net]ready".
         */
        @JvmStatic
        fun onLog(priority: Int, tag: String, message: String) {
            loggerDelegate?.handleLogMessage(priority, "[$tag]$message")
        }

        @JvmStatic
        fun setLoggerDelegate(delegate: GZMRoutingLogger?) {
            loggerDelegate = delegate
        }

        @JvmStatic
        fun removeLoggerDelegate() {
            loggerDelegate = null
        }

        /**
         * Runs in the class's static initialization, before any instance init block, so the
         * libraries are loaded before native_init is called. c++_shared is loaded first so it is
         * present when goroute loads.
         */
        init {
            val osName = System.getProperty("os.name")
            val osArch = System.getProperty("os.arch")
            val osVersion = System.getProperty("os.version")
            println("os.name = $osName, os.arch = $osArch, os.version = $osVersion")

            try {
                System.loadLibrary("c++_shared")
                System.loadLibrary("goroute")
            } catch (e: UnsatisfiedLinkError) {
                println(e.message)
            }
            // Clears the delegate at class load, so a delegate must be set with setLoggerDelegate
            // after the class is first touched.
            loggerDelegate = null
        }
    }

    /**
     * Uses map data version 4 by default.
     */
    fun configure(manifestPath: String) {
        configure(4, manifestPath)
    }

    fun configure(mapDataVersion: Int, manifestPath: String) {
        loggerDelegate?.handleLogMessage(GOZIOLOG_DEBUG, "configure")
        // The service is wrapped in a WeakReference, so the reference handed to native_setup does
        // not by itself keep the service reachable. A false result becomes a RuntimeException.
        if (!native_setup(WeakReference(this), mapDataVersion, manifestPath)) {
            throw RuntimeException("native setup failed")
        }
    }

    /**
     * Runs on every construction, after the companion has loaded the libraries; native_init comes
     * before any configure call.
     */
    init {
        loggerDelegate?.handleLogMessage(GOZIOLOG_DEBUG, "init")
        native_init()
    }

    fun release() {
        loggerDelegate?.handleLogMessage(GOZIOLOG_DEBUG, "release")
        native_destroy()
    }

    fun setLanguage(language: String) {
        native_setlanguage(language)
    }

    /**
     * The given array replaces the whole set. An empty array still runs clear and update, which
     * leaves no closed POIs.
     */
    fun setClosedPois(closedPois: Array<GZMPlaceMapId>) {
        native_clear_closedpois()

        for (poi in closedPois) {
            native_set_closedpoi(poi.mapSiteId, poi.mapBuildingId, poi.mapFloorId, poi.mapKey)
        }
        native_update_closedpois()
    }

    fun setParkingPoi(poiMapId: GZMPlaceMapId) {
        native_set_parkingpoi(poiMapId.mapSiteId, poiMapId.mapBuildingId, poiMapId.mapFloorId, poiMapId.mapKey)
    }

    /**
     * Returns two values. When the sites differ, it returns [-1.0, -1.0] without calling native
     * code, and it returns the same array when native code returns null.
     */
    fun getDistance(from: GZMMapPoint, to: GZMPlaceMapId): DoubleArray {
        return if (from.mapSiteId != to.mapSiteId) {
            doubleArrayOf(-1.0, -1.0)
        } else {
            native_get_distancetopoi(from.mapBuildingId, from.mapFloorId, from.point.x, from.point.y, to.mapSiteId, to.mapBuildingId, to.mapFloorId, to.mapKey)
                ?: doubleArrayOf(-1.0, -1.0)
        }
    }

    /**
     * Returns three values, or [-1.0, -1.0, -1.0] when the location has no valid IPS fix or native
     * code returns null. location.siteId is not passed on; only the building, floor and x/y are.
     */
    fun getDistanceAndDurationToPOI(location: GZMLocation, placeMapId: GZMPlaceMapId): DoubleArray {
        return if (!location.validIPS) {
            doubleArrayOf(-1.0, -1.0, -1.0)
        } else {
            native_get_distancedurationtopoi(location.buildingId, location.floorId, location.x, location.y, placeMapId.mapSiteId, placeMapId.mapBuildingId, placeMapId.mapFloorId, placeMapId.mapKey)
                ?: doubleArrayOf(-1.0, -1.0, -1.0)
        }
    }

    /**
     * Has the same site check and two-value fallback as the POI overload, but the destination is
     * an x/y point.
     */
    fun getDistance(from: GZMMapPoint, to: GZMMapPoint): DoubleArray {
        return if (from.mapSiteId != to.mapSiteId) {
            doubleArrayOf(-1.0, -1.0)
        } else {
            native_get_distancetoxy(from.mapBuildingId, from.mapFloorId, from.point.x, from.point.y, to.mapSiteId, to.mapBuildingId, to.mapFloorId, to.point.x, to.point.y)
                ?: doubleArrayOf(-1.0, -1.0)
        }
    }

    fun getTravelInfo(from: GZMLocation, to: GZMMapPoint, parkingPoi: GZMPlaceMapId?): GZMPoiDistance {
        // A missing parking POI is encoded as -1 ids and an empty key. A null native result
        // becomes [-1.0, -1.0, 0.0].
        val result = native_get_travelinfo(to.mapSiteId, to.mapBuildingId, to.mapFloorId, to.point.x, to.point.y, from.siteId, from.buildingId, from.floorId, from.x, from.y, from.coreLatitude, from.coreLongitude, parkingPoi?.mapSiteId
            ?: -1, parkingPoi?.mapBuildingId ?: -1, parkingPoi?.mapFloorId ?: -1, parkingPoi?.mapKey ?: "")
                ?: doubleArrayOf(-1.0, -1.0, 0.0)

        // result[0] fills both of the first two fields, and result[2] is truncated to Int: [120.5,
        // 90.0, 3.0] gives (120.5, 120.5, 90.0, 3).
        return GZMPoiDistance(result[0], result[0], result[1], result[2].toInt())
    }

    fun getTravelInfo(from: GZMLocation, to: GZMPlaceMapId, parkingPoi: GZMPlaceMapId?): GZMPoiDistance {
        // Same encoding and fallback as above, but the destination is identified by its POI key.
        val result = native_get_travelinfo(to.mapSiteId, to.mapBuildingId, to.mapFloorId, to.mapKey, from.siteId, from.buildingId, from.floorId, from.x, from.y, from.coreLatitude, from.coreLongitude, parkingPoi?.mapSiteId ?: -1, parkingPoi?.mapBuildingId
            ?: -1, parkingPoi?.mapFloorId ?: -1, parkingPoi?.mapKey ?: "")
                ?: doubleArrayOf(-1.0, -1.0, 0.0)

        return GZMPoiDistance(result[0], result[0], result[1], result[2].toInt())
    }

    // Travel info to a destination given as latitude/longitude
    fun getTravelInfo(from: GZMLocation, toLatitude: Double, toLongitude: Double, parkingPoi: GZMPlaceMapId?): GZMPoiDistance {
        // Uses the native overload with no destination site, building or floor, only latitude and
        // longitude; the parking encoding and fallback are unchanged.
        val result = native_get_travelinfo(toLatitude, toLongitude, from.siteId, from.buildingId, from.floorId, from.x, from.y, from.coreLatitude, from.coreLongitude, parkingPoi?.mapSiteId
            ?: -1, parkingPoi?.mapBuildingId ?: -1, parkingPoi?.mapFloorId ?: -1, parkingPoi?.mapKey
            ?: "")
                ?: doubleArrayOf(-1.0, -1.0, 0.0)

        return GZMPoiDistance(result[0], result[0], result[1], result[2].toInt())
    }

    /**
     * A null native result gives null; otherwise the first four array values fill GZMGeoInfo in
     * order.
     */
    fun getGeoInfoForRoute(to: GZMPlaceMapId): GZMGeoInfo? {
        val result = native_get_geoinfoforpoi(to.mapSiteId, to.mapBuildingId, to.mapFloorId, to.mapKey)

        return if (result == null) {
            null
        } else {
            GZMGeoInfo(result[0], result[1], result[2], result[3])
        }
    }

    /**
     * Same mapping as the POI overload, with an x/y point as the destination.
     */
    fun getGeoInfoForRoute(to: GZMMapPoint): GZMGeoInfo? {
        val result = native_get_geoinfoforxy(to.mapSiteId, to.mapBuildingId, to.mapFloorId, to.point.x, to.point.y)

        return if (result == null) {
            null
        } else {
            GZMGeoInfo(result[0], result[1], result[2], result[3])
        }
    }

    /**
     * Without a valid IPS fix it returns null and skips the native call.
     */
    fun getNearestPoi(location: GZMLocation): GZMPlaceMapId? {
        return if (location.validIPS) {
            native_get_nearestpoi(location.siteId, location.buildingId, location.floorId, location.x, location.y)
        } else {
            null
        }
    }

    /**
     * Turns the location into a GZMMapPoint and uses the map-point overload.
     */
    fun getNearestParkingPoi(location: GZMLocation): GZMPlaceMapId? {
        return if (location.validIPS) {
            getNearestParkingPoi(GZMMapPoint(location.siteId, location.buildingId, location.floorId, GZMPoint(location.x, location.y)))
        } else {
            null
        }
    }

    fun getNearestParkingPoi(mapPoint: GZMMapPoint): GZMPlaceMapId? {
        // Passes limitToParkingArea as false.
        return native_get_nearestparking(mapPoint.mapSiteId, mapPoint.mapBuildingId, mapPoint.mapFloorId, mapPoint.point.x, mapPoint.point.y, false)
    }

    // Returns a List of RoutePreviewSteps for rendering a route in 'preview' mode
    fun getRoutePreviewSteps(from: GZMMapPoint, to: GZMPlaceMapId): List<GZMRoutePreviewStep>? {
        // Points on different sites return null before any native call. A null or empty native
        // array also gives null, so a caller never receives an empty list.
        if (from.mapSiteId != to.mapSiteId) {
            return null
        }
        val result = native_getroutepreviewsteps(from.mapSiteId, from.mapBuildingId, from.mapFloorId, from.point.x, from.point.y, to.mapBuildingId, to.mapFloorId, to.mapKey) ?: return null
        if (result.isEmpty()) {
            return null
        }

        return result.toList()
    }

    // Preview a route between 2 MapPoints
    fun getRoutePreviewSteps(from: GZMMapPoint, to: GZMMapPoint): List<GZMRoutePreviewStep>? {
        // Has the same null rules as the POI overload, with an x/y destination.
        if (from.mapSiteId != to.mapSiteId) {
            return null
        }
        val result = native_getroutepreviewsteps(from.mapSiteId, from.mapBuildingId, from.mapFloorId, from.point.x, from.point.y, to.mapBuildingId, to.mapFloorId, to.point.x, to.point.y) ?: return null
        if (result.isEmpty()) {
            return null
        }

        return result.toList()
    }

    /**
     * Setting the language and closed POIs is a side effect that stays on this service for later
     * calls.
     */
    fun getRoutePreviewSteps(route: GZMRouteDefinition.RoutePreview): List<GZMRoutePreviewStep>? {
        setLanguage(route.languageCode)
        setClosedPois(route.closedPois.toTypedArray())

        // The when has no else branch, so these two branches cover every destination kind.
        return when (route.to) {
            is GZMRouteDefinition.GZMRouteDestination.Keyed -> getRoutePreviewSteps(route.from, route.to.poiMapId)
            is GZMRouteDefinition.GZMRouteDestination.MapPoint -> getRoutePreviewSteps(route.from, route.to.mapPoint)
        }
    }

    // Indicates if a given MapPoint is within a parking area
    fun isInParkingArea(mapPoint: GZMMapPoint): Boolean {
        // The native Boolean is returned as it is.
        return native_get_isinparkingarea(mapPoint.mapSiteId, mapPoint.mapBuildingId, mapPoint.mapFloorId, mapPoint.point.x, mapPoint.point.y)
    }

    /**
     * JNI entry points. Their nullable results are mapped to sentinels or null by the public
     * methods above.
     */
    private external fun native_setup(thiz: Any, version: Int, sitePath: String): Boolean
    private external fun native_init()
    private external fun native_destroy()
    private external fun native_setlanguage(language: String)
    private external fun native_clear_closedpois()
    private external fun native_set_closedpoi(site: Int, building: Int, floor: Int, key: String)
    private external fun native_set_parkingpoi(site: Int, building: Int, floor: Int, key: String)
    private external fun native_update_closedpois()
    /**
     * The first two Ints are the start's building and floor; the start site is not passed, since
     * callers first check that the sites match.
     */
    private external fun native_get_distancetopoi(locBuilding: Int, locFloor: Int, locX: Float, locY: Float, site: Int, building: Int, floor: Int, key: String): DoubleArray?
    private external fun native_get_distancetoxy(locBuilding: Int, locFloor: Int, locX: Float, locY: Float, site: Int, building: Int, floor: Int, x: Float, y: Float): DoubleArray?
    private external fun native_get_distancedurationtopoi(locBuilding: Int, locFloor: Int, locX: Float, locY: Float, site: Int, building: Int, floor: Int, key: String): DoubleArray?
    private external fun native_get_travelinfo(destSiteId: Int, destBuildingId: Int, destFloorId: Int, destX: Float, destY: Float, locSiteId: Int, locBuildingId: Int, locFloorId: Int, locX: Float, locY: Float, locLatitude: Double, locLongitude: Double, parkingSiteId: Int, parkingBuildingId: Int, parkingFloorId: Int, parkingKey: String): DoubleArray?
    private external fun native_get_travelinfo(destSiteId: Int, destBuildingId: Int, destFloorId: Int, destKey: String, locSiteId: Int, locBuildingId: Int, locFloorId: Int, locX: Float, locY: Float, locLatitude: Double, locLongitude: Double, parkingSiteId: Int, parkingBuildingId: Int, parkingFloorId: Int, parkingKey: String): DoubleArray?
    private external fun native_get_travelinfo(destLatitude: Double, destLongitude: Double, locSiteId: Int, locBuildingId: Int, locFloorId: Int, locX: Float, locY: Float, locLatitude: Double, locLongitude: Double, parkingSiteId: Int, parkingBuildingId: Int, parkingFloorId: Int, parkingKey: String): DoubleArray?
    private external fun native_get_isinparkingarea(site: Int, building: Int, floor: Int, x: Float, y: Float): Boolean
    private external fun native_get_geoforpoi(site: Int, building: Int, floor: Int, key: String): DoubleArray?
    private external fun native_get_geoinfoforpoi(site: Int, building: Int, floor: Int, key: String): DoubleArray?
    private external fun native_get_geoinfoforxy(site: Int, building: Int, floor: Int, x: Float, y: Float): DoubleArray?
    private external fun native_get_nearestpoi(site: Int, building: Int, floor: Int, x: Float, y: Float): GZMPlaceMapId?
    private external fun native_get_nearestparking(site: Int, building: Int, floor: Int, x: Float, y: Float, limitToParkingArea: Boolean): GZMPlaceMapId?
    private external fun native_getroutepreviewsteps(site: Int, srcBuilding: Int, srcFloor: Int, srcX: Float, srcY: Float, dstBuilding: Int, dstFloor: Int, dstKey: String): Array<GZMRoutePreviewStep>?
    private external fun native_getroutepreviewsteps(site: Int, srcBuilding: Int, srcFloor: Int, srcX: Float, srcY: Float, dstBuilding: Int, dstFloor: Int, dstX: Float, dstY: Float): Array<GZMRoutePreviewStep>?
}
