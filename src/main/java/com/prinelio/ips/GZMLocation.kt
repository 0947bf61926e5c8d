/*
 * Holds one position fix that combines an indoor positioning reading (site, region, building,
 * floor, planar x/y, heading) with a core geographic reading (latitude, longitude, altitude,
 * speed) in one immutable value. The two halves are refreshed independently: update replaces the
 * indoor half and updateCore the core half, and each returns a copy that keeps the other half as
 * it was. Each of these two methods marks its half valid only when the accuracy passed in is
 * non-negative, and otherwise resets that half's measurements to defaults. The site helpers
 * classify the fix from siteId and region, and the distance helpers use only the core coordinates
 * with a flat-earth approximation.
 */
package com.prinelio.ips

import kotlin.math.cos
import kotlin.math.sqrt

/**
 * The defaults describe an empty fix: siteId -1 counts as off site, both valid flags are false,
 * and coreVerticalAccuracy and coreSpeed start at -1, the same values updateCore writes for an
 * invalid core fix.
 */
data class GZMLocation(val provider: String,

                       // ---------- ips fields ----------
                       val siteId: Int = -1,
                       val region: GZMRegion = GZMRegion.IPS_REGION_UNKNOWN,
                       val validIPS: Boolean = false,
                       val timeStamp: Long = 0L,
                       val buildingId: Int = 0,
                       val floorId: Int = 0,
                       val x: Float = 0.0f,
                       val y: Float = 0.0f,
                       val accuracy: Float = 0.0f,
                       val heading: Float = 0.0f,

                       // ---------- core fields ----------
                       val validCore: Boolean = false,
                       val coreTimeStamp: Long = 0L,
                       val coreLatitude: Double = 0.0,
                       val coreLongitude: Double = 0.0,

                       val coreAccuracy: Float = 0.0f,
                       val coreBearing: Float = 0.0f,
                       val coreAltitude: Double = 0.0,
                       val coreVerticalAccuracy: Float = -1.0f,
                       val coreSpeed: Float = -1.0f) {

    /**
     * Only the provider is set, so the fix stays off site and invalid until update or updateCore
     * fills it.
     */
    constructor(_provider: String) : this(provider = _provider)

    /**
     * The core half is marked valid with the given coordinates, but validIPS stays false and
     * region stays unknown, so getOnMappedSite depends only on siteId here.
     */
    constructor(_provider: String, _siteId: Int, _buildingId: Int, _floorId: Int, _x: Float, _y: Float, latitude: Double, longitude: Double) : this(
            provider = _provider,
            siteId = _siteId,
            buildingId = _buildingId,
            floorId = _floorId,
            x = _x,
            y = _y,
            validCore = true,
            coreLatitude = latitude,
            coreLongitude = longitude)

    /**
     * The provider is always "CORE" and ts goes into both timeStamp and coreTimeStamp, while
     * siteId stays -1, so isOffSite is true.
     */
    constructor(ts: Long, latitude: Double, longitude: Double, accuracy: Float, heading: Float, speed: Float, altitude: Double, verticalAccuracy: Float) : this(
            provider = "CORE",
            timeStamp = ts,
            validCore = true,
            coreTimeStamp = ts,
            coreLatitude = latitude,
            coreLongitude = longitude,
            coreAccuracy = accuracy,
            coreBearing = heading,
            coreAltitude = altitude,
            coreVerticalAccuracy = verticalAccuracy,
            coreSpeed = speed)

    /**
     * validIPS is not set, so it stays false even when the accuracy is non-negative, unlike a fix
     * built through update.
     */
    constructor(_provider: String, _siteId: Int, _buildingId: Int, _floorId: Int, _region: GZMRegion, _accuracy: Float, _x: Float, _y: Float, _heading: Float, ts: Long) : this(
            provider = _provider,
            siteId = _siteId,
            region = _region,
            timeStamp = ts,
            buildingId = _buildingId,
            floorId = _floorId,
            x = _x,
            y = _y,
            accuracy = _accuracy,
            heading = _heading)

    fun getOnMappedSite(): Boolean {
        return (siteId != -1) && (region != GZMRegion.IPS_REGION_AT_NO_IPS_SITE)
    }

    fun getOnUnMappedSite(): Boolean {
        return (region == GZMRegion.IPS_REGION_AT_NO_IPS_SITE)
    }

    /**
     * The order of the branches matters: a NO_IPS region gives "onsite_no_ips" even when siteId is
     * -1. For example, siteId 4 with region AT_NO_IPS_SITE fails the second test and gives
     * "offsite".
     */
    fun getSiteString(): String {
        return when {
            region == GZMRegion.IPS_REGION_NO_IPS -> {
                "onsite_no_ips"
            }

            (siteId != -1) && (region != GZMRegion.IPS_REGION_AT_NO_IPS_SITE) -> {
                "onsite"
            }

            else -> {
                "offsite"
            }
        }
    }

    /**
     * coreTimeStamp is written even for an invalid fix. The provider switches to "CORE" unless the
     * indoor half is valid, so a valid indoor fix keeps naming its own source.
     */
    fun updateCore(ts: Long, lat: Double, lon: Double, accuracy: Float, heading: Float, speed: Float, altitude: Double, verticalAccuracy: Float): GZMLocation {
        val validCore = (accuracy >= 0.0f)
        // ips fields are kept as they are
        return copy(
                provider = if (validIPS) {
                    provider
                } else {
                    "CORE"
                },
                validCore = validCore,
                coreTimeStamp = ts,
                coreLatitude = if (validCore) {
                    lat
                } else {
                    0.0
                },
                coreLongitude = if (validCore) {
                    lon
                } else {
                    0.0
                },
                coreAccuracy = if (validCore) {
                    accuracy
                } else {
                    0.0f
                },
                coreBearing = if (validCore) {
                    heading
                } else {
                    0.0f
                },
                coreAltitude = if (validCore) {
                    altitude
                } else {
                    0.0
                },
                coreVerticalAccuracy = if (validCore) {
                    verticalAccuracy
                } else {
                    -1.0f
                },
                coreSpeed = if (validCore) {
                    speed
                } else {
                    -1.0f
                })
    }

    /**
     * Provider, siteId, region and timestamp are written even when the accuracy is negative, and
     * only the position fields are reset to 0. For example, accuracy -1 with siteId 7 gives
     * validIPS false, but getSiteString can still return "onsite".
     */
    fun update(_provider: String, ts: Long, x: Float, y: Float, siteId: Int, buildingId: Int, floorId: Int, region: GZMRegion, accuracy: Float, heading: Float): GZMLocation {
        val validIPS = (accuracy >= 0.0f)
        // core fields are kept as they are
        return copy(
                provider = _provider,
                siteId = siteId,
                region = region,
                validIPS = validIPS,
                timeStamp = ts,
                buildingId = if (validIPS) {
                    buildingId
                } else {
                    0
                },
                floorId = if (validIPS) {
                    floorId
                } else {
                    0
                },
                x = if (validIPS) {
                    x
                } else {
                    0.0f
                },
                y = if (validIPS) {
                    y
                } else {
                    0.0f
                },
                accuracy = if (validIPS) {
                    accuracy
                } else {
                    0.0f
                },
                heading = if (validIPS) {
                    heading
                } else {
                    0.0f
                })
    }

    /**
     * Returns -1.0 when either fix has no valid core position, so callers must treat a negative
     * result as unknown rather than as a distance.
     */
    fun distanceFrom(location: GZMLocation): Double {
        return if (validCore && location.validCore) {
            distanceFrom(location.coreLatitude, location.coreLongitude)
        } else
            -1.0

    }

    /**
     * This overload does not check validCore, so on an invalid fix it measures from latitude 0,
     * longitude 0.
     */
    fun distanceFrom(lat: Double, lon: Double): Double {
        return distanceBetween(coreLatitude, coreLongitude, lat, lon)
    }

    /**
     * Looks only at siteId and ignores region, unlike getOnMappedSite.
     */
    fun isOffSite(): Boolean {
        return siteId == -1
    }

    /**
     * Altitude, vertical accuracy and speed are left out of the text.
     */
    override fun toString(): String {
        return "GZMLocation{provider='$provider', siteId=$siteId, region=$region, validIPS=$validIPS, timeStamp=$timeStamp, buildingId=$buildingId, floorId=$floorId, x=$x, y=$y, accuracy=$accuracy, heading=$heading, validCore=$validCore, coreTimeStamp=$coreTimeStamp, coreLatitude=$coreLatitude, coreLongitude=$coreLongitude, coreAccuracy=$coreAccuracy, coreBearing=$coreBearing}"
    }

    companion object {
        // Equirectangular approximation, result in meters
        fun distanceBetween(fromLat: Double, fromLon: Double, toLat: Double, toLon: Double): Double {
            val dLat = Math.toRadians(toLat - fromLat)
            val dLng = Math.toRadians(toLon - fromLon)
            // The longitude difference is scaled by the cosine of the mean latitude. For example,
            // at a mean latitude of 60° a 0.01° longitude step counts half, about 556 m instead of
            // 1112 m.
            val dx = cos(Math.toRadians((fromLat + toLat) / 2)) * dLng

            // 6.371E06 is the Earth's mean radius in meters. The approximation suits short
            // distances and loses accuracy over long spans.
            return sqrt(dLat * dLat + dx * dx) * 6.371E06
        }
    }
}
