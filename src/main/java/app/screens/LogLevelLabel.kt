/*
 * Gives a LogLevel's name as display text, in the same value-to-text shape as
 * BasicExposedDropdown.valueToString.
 */
package app.screens

import androidx.compose.runtime.Composer
import com.prinelio.core.platform.LogLevel

object LogLevelLabel : Function3<LogLevel, Composer, Int, String> {
    override fun invoke(target: LogLevel, composer: Composer, changed: Int): String {
        composer.startReplaceGroup(598067684)
        val label = target.name
        composer.endReplaceGroup()
        return label
    }
}
