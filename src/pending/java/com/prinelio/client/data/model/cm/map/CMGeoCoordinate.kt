package com.prinelio.client.data.model.cm.map

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.android.libraries.maps.model.LatLng

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMGeoCoordinate(
  val lat: Double,
  val lon: Double
) : Parcelable {

  /**
   * Converts the geo coordinate into a google maps [LatLng] object
   */
  fun toLatLng() = LatLng(lat, lon)

  /**
   * Used for [Parcelable] implementation
   */
  override fun describeContents(): Int = 0

  /**
   * Used for [Parcelable] implementation
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Lat must be written before lon, because createFromParcel reads the two doubles back in this
    // same order.
    parcel.writeDouble(lat)
    parcel.writeDouble(lon)
  }

  /**
   * Used for [Parcelable] implementation
   */
  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<CMGeoCoordinate> {
      override fun createFromParcel(parcel: Parcel): CMGeoCoordinate {
        // Kotlin evaluates arguments left to right, so the first readDouble fills lat and the
        // second fills lon.
        return CMGeoCoordinate(parcel.readDouble(), parcel.readDouble())
      }

      // Returns an array of nulls sized for the platform to fill.
      override fun newArray(size: Int): Array<CMGeoCoordinate?> {
        return arrayOfNulls(size)
      }
    }
  }
}
