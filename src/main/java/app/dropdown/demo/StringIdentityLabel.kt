/*
 * Returns its string argument unchanged, in the value-to-text shape that
 * BasicExposedDropdown.valueToString expects.
 */
package app.dropdown.demo

import androidx.compose.runtime.Composer

object StringIdentityLabel : Function3<String, Composer, Int, String> {
    override fun invoke(target: String, composer: Composer, changed: Int): String {
        composer.startReplaceGroup(593297918)
        composer.endReplaceGroup()
        return target
    }
}
