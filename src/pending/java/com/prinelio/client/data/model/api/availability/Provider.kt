/*
 * Jackson-bound provider record that skips unknown fields and derives its soonest slot date from
 * the raw availability maps.
 */
package com.prinelio.client.data.model.api.availability

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonIgnoreProperties(ignoreUnknown = true)
data class Provider (
    val id:Int,

    val firstName:String?,

    val middleName:String?,

    val lastName:String?,

    val fullName:String?,

    val suffix:String?,

    val gender:String?,

    val specialty:String?,

    val isAcceptingNewPatients:Boolean?,

    val canDirectBook:Boolean?,

    val imageUrl:String?,

    val review:Review?,

    val bookingUrl:String,

    val insuranceAccepted:List<Insurance>?,

    var availability:List<LinkedHashMap<String,String>>?,

    var availabilityTimes:List<Date> = arrayListOf()
){
    /**
     * Body property, so it is left out of the data class's equals, hashCode, copy and toString.
     */
    var filteredAvailability:List<LocationAppointment> = emptyList()
    /**
     * Recomputed on every access, from the first availability entry only.
     */
    val soonestAvailabilityDate: Date? get(){
        // The first slot must carry a start time; a missing one is an error
        val time = availability?.getOrNull(0)?.let { it["startDateTime"] as String }
        // The Z is a literal, so the UTC zone set on the next line supplies the offset.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        // Null when availability is null or empty; text that does not match the pattern makes
        // parse throw ParseException.
        return time?.let{ formatter.parse(it) }
    }
}
