/*
 * Returns true only when the Espresso class loads, and false on ClassNotFoundException.
 */
package com.prinelio.client.app

object EspressoPresenceCheck : () -> Boolean {
    override fun invoke(): Boolean = try {
        Class.forName("androidx.test.espresso.Espresso")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
