package com.prinelio.core.data.repository

import android.content.Context
import com.prinelio.core.data.room.dao.PlaceDao
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Landmark
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.place.LocationViewType
import com.prinelio.core.model.local.place.PlaceLocationInfo
import com.prinelio.core.model.local.place.WeekdayHoursText
import com.prinelio.core.model.remote.cm.place.CMPlace
import com.prinelio.core.model.remote.cm.place.hours.Weekday
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType
import com.prinelio.core.util.DateTimeUtil
import com.prinelio.core.util.extensions.formatPlaceLocation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a singleton, the caches below last for the app's lifetime and are shared by every caller.
 */
@Singleton
class PlacesRepository @Inject constructor(
    private val placeDao: PlaceDao,
    @ApplicationContext private val context: Context,
    private val dateTimeUtil: DateTimeUtil
) : BaseRoomRepository<Array<CMPlace>>() {

    // In-memory caches of loaded places
    private val placesById = mutableMapOf<Int, Place?>()
    private val buildingsById = mutableMapOf<Int, Building?>()
    private val sitesByMapSiteId = mutableMapOf<Int, Site?>()
    private val placesByLocation = mutableMapOf<IndoorMapLocation, Place?>()
    private val floorsByLocation = mutableMapOf<Int, Floor?>()
    private val floorsByBuildingId = mutableMapOf<Int, List<Floor>>()
    private val floorsById = mutableMapOf<Int, Floor?>()

    suspend fun getSite(siteId: Int): Site? {
        // containsKey is checked instead of null so a cached null is returned without a database
        // query. An entry that is not a Site yields null.
        if (placesById.containsKey(siteId)) {
            return placesById[siteId] as? Site
        }

        val site = placeDao.getSiteById(siteId)
        if (site != null) {
            // Only found sites are cached, so a miss queries the database again next time.
            placesById[siteId] = site
            site.mapSiteId?.let { mapSiteId ->
                sitesByMapSiteId[mapSiteId] = site
            }
        }
        return site
    }

    suspend fun getPlace(placeId: Int): Place? {
        if (placesById.containsKey(placeId)) return placesById[placeId]
        val place = placeDao.getPlaceById(placeId)
        // A null result is cached too, so a missing place is not looked up again.
        placesById[placeId] = place
        return place
    }

    suspend fun getSiteForPlaceId(placeId: Int): Site? {
        val place = getPlace(placeId) ?: return null
        return findSite(place)
    }

    suspend fun getBuilding(id: Int): Building? {
        // A cached entry of another Place type yields null here instead of a database lookup.
        if (placesById.containsKey(id)) {
            return placesById[id] as? Building
        }

        val building = placeDao.getBuildingById(id)
        if (building != null) {
            placesById[id] = building
        }
        return building
    }

    suspend fun getBuildingIdForPlaceId(placeId: Int): Int? {
        val place = getPlace(placeId) ?: return null
        return getSiteId(place)
    }

    suspend fun getPlaceNameByPlaceId(mapSiteId: Int): String? {
        val location = IndoorMapLocation(mapSiteId)
        // If the location is cached as a non-Site, or as null, this returns null without asking
        // the database.
        if (placesByLocation.containsKey(location)) {
            return (placesByLocation[location] as? Site)?.name
        }
        return placeDao.getSiteNameByMapSiteId(mapSiteId)
    }

    suspend fun getFloor(building: Building): Floor? {
        // Without a default map floor id no query is made.
        val mapFloorId = building.defaultMapFloorId
        return if (mapFloorId != null) {
            placeDao.getFloorByMapFloorId(building.id, mapFloorId.toInt())
        } else {
            null
        }
    }

    suspend fun getLandmark(location: IndoorMapLocation): Landmark? {
        if (placesByLocation.containsKey(location)) {
            return placesByLocation[location] as? Landmark
        }

        val landmark = placeDao.getLandmarkByLocation(
            mapSiteId = location.mapSiteId,
            mapBuildingId = location.mapBuildingId,
            mapFloorId = location.mapFloorId,
            mapKey = location.mapKey
        )
        // Only found landmarks are cached, both by id and by location.
        if (landmark != null) {
            placesById[landmark.id] = landmark
            placesByLocation[location] = landmark
        }
        return landmark
    }

    suspend fun getPoiId(location: IndoorMapLocation): Int? {
        // A cached location that holds a non-Poi, or null, gives null with no database fallback.
        return if (placesByLocation.containsKey(location)) {
            placesByLocation[location]?.let { (it as? Poi)?.id }
        } else {
            placeDao.getPoiIdByLocation(location.mapSiteId, location.mapBuildingId, location.mapFloorId, location.mapKey)
        }
    }

    suspend fun getPlaceLocationInfo(place: Place, type: LocationViewType): PlaceLocationInfo? {
        // CARE_LIST uses the single-argument overload for any place type.
        if (type == LocationViewType.CARE_LIST) {
            return getPlaceLocationInfo(place)
        }
        return when (place) {
            is Site -> formatPlaceLocation(place.streetAddress, null, null)
            is Building -> formatPlaceLocation(place.streetAddress, null, null)
            is Poi -> resolveLocationInfo(place, type)
            else -> null
        }
    }

    // One hours text per weekday; empty when no day has hours text or an exception name
    suspend fun getWeekdayHoursTexts(place: Place, calendar: Calendar): List<WeekdayHoursText> {
        val result = ArrayList<WeekdayHoursText>()
        val hoursExceptions = getHoursExceptions(place.id)

        val todayWeekday = toWeekday(calendar)

        Weekday.entries.forEach { weekday ->
            val dayDifference = weekday.ordinal - todayWeekday.ordinal
            val targetCalendar = calendar.clone() as Calendar
            targetCalendar.add(Calendar.DATE, dayDifference)
            // For today and earlier weekdays the end check uses today, so an exception shown there
            // must still run through today; later weekdays use their own date.
            val endCalendar = if (dayDifference > 0) {
                targetCalendar
            } else {
                calendar
            }

            // An exception applies when its start day (read in UTC) is on or before the target day
            // and its end day is on or after endCalendar's day; the first match in list order
            // wins.
            val hoursException = hoursExceptions.firstOrNull { exception ->
                val startCalendar = Calendar.getInstance()
                startCalendar.timeZone = TimeZone.getTimeZone("UTC")
                startCalendar.timeInMillis = exception.startDateMillis
                // The year is compared first because DAY_OF_YEAR resets each year, so a start in
                // late December still counts for a target day in early January.
                val isStartSame = if (startCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)) {
                    startCalendar.get(Calendar.DAY_OF_YEAR) <= targetCalendar.get(Calendar.DAY_OF_YEAR)
                } else {
                    startCalendar.get(Calendar.YEAR) < targetCalendar.get(Calendar.YEAR)
                }
                if (isStartSame) {
                    val exceptionEndCalendar = Calendar.getInstance()
                    exceptionEndCalendar.timeZone = TimeZone.getTimeZone("UTC")
                    exceptionEndCalendar.timeInMillis = exception.endDateMillis
                    // Same year-then-day comparison as the start check, in the other direction.
                    val isEndSame = if (exceptionEndCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
                        exceptionEndCalendar.get(Calendar.DAY_OF_YEAR) >= endCalendar.get(Calendar.DAY_OF_YEAR)
                    } else {
                        exceptionEndCalendar.get(Calendar.YEAR) > endCalendar.get(Calendar.YEAR)
                    }
                    isEndSame
                } else {
                    false
                }
            }

            // Falls back to the enum name if the platform has no display name for the locale.
            val weekdayName = targetCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
                ?: weekday.name

            // A matched exception's schedule type replaces the place's regular one for that day
            // only.
            val schedule: WeeklyScheduleType = hoursException?.scheduleType ?: place.scheduleType
            val hoursText: String = when (schedule) {
                WeeklyScheduleType.ALWAYS_OPEN -> context.getString(2131821280)
                WeeklyScheduleType.ALWAYS_CLOSED -> context.getString(2131820672)
                WeeklyScheduleType.DAYLIGHT -> context.getString(2131820822)
                WeeklyScheduleType.NONE -> ""
                WeeklyScheduleType.DEFINED -> {
                    val dailySchedule = getDailySchedule(place.id, hoursException, weekday)
                    if (dailySchedule != null) {
                        // A defined schedule with no hour ranges shows the same text as
                        // ALWAYS_CLOSED, while a missing schedule shows an empty string.
                        if (dailySchedule.hours.isNotEmpty()) {
                            dailySchedule.hours.joinToString(
                                separator = "\n",
                                transform = { hour -> hour.toHoursText(context, dateTimeUtil) }
                            )
                        } else {
                            context.getString(2131820672)
                        }
                    } else {
                        ""
                    }
                }

            }

            result.add(
                WeekdayHoursText(
                    weekdayName = weekdayName,
                    hoursText = hoursText,
                    exceptionName = hoursException?.name,
                )
            )
        }

        // When no day has hours text and no exception name, nothing is shown rather than a list of
        // blank days.
        return if (result.all { it.hoursText.isEmpty() && it.exceptionName == null }) {
            listOf()
        } else {
            result
        }
    }
}
