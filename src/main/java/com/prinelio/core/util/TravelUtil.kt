/*
 * Turns a distance in feet into a localized display string whose precision drops as the distance
 * grows.
 */
package com.prinelio.core.util

import android.content.Context
import com.prinelio.core.R
import java.math.RoundingMode

fun formatDistance(feet: Double, context: Context): String {
    val string = when {
        // Under 100 feet the fixed feet-only string is used, and no number is passed to it.
        feet < 100 -> {
            context.getString(R.string.travel_distance_formatter_in_feet_only)
        }

        feet < 528 -> { // if closer than 1/10th of a mile
            // 349 feet gives 3.49, which rounds to 3 and shows as 300, while 450 feet gives 4.5,
            // which rounds to 5 and shows as 500.
            val roundHundreds = Math.round(feet / 100) * 100 // round to closest hundred
            context.getString(R.string.travel_distance_formatter_in_feet, roundHundreds)
        }

        feet < 10 * 5280 -> { // if closer than 10 miles, show 1 decimal place
            // Between 528 and 52800 feet, the feet are given one decimal and then divided by 5280;
            // 7920 feet shows as 1.5 miles.
            context.getString(R.string.travel_distance_formatter_to_one_decimal_miles,
                              feet.toBigDecimal()
                                  .setScale(1, RoundingMode.HALF_UP)
                                  .div(5280.toBigDecimal())
                                  .setScale(1, RoundingMode.HALF_UP)
                                  .toDouble()
            )
        }

        else -> { // show no decimal places
            // From 52800 feet up, whole miles are shown; 60000 feet gives 11.36, which shows as
            // 11.
            context.getString(R.string.travel_distance_formatter_miles,
                              feet.toBigDecimal()
                                  .setScale(0, RoundingMode.HALF_UP)
                                  .div(5280.toBigDecimal())
                                  .setScale(0, RoundingMode.HALF_UP)
                                  .toDouble()
            )
        }
    }
    return string
}
