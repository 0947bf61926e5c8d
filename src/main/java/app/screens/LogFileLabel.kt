/*
 * Turns a LogFile into its name for display, reading the property between the start and end of an
 * otherwise empty replace group.
 */
package app.screens

import androidx.compose.runtime.Composer
import com.prinelio.core.model.local.log.LogFile

object LogFileLabel : Function3<LogFile, Composer, Int, String> {
    override fun invoke(target: LogFile, composer: Composer, changed: Int): String {
        composer.startReplaceGroup(1893322833)
        val name = target.name
        composer.endReplaceGroup()
        return name
    }
}
