package app.screens

import androidx.compose.runtime.Composer

/**
 * Maps a surrounding-lines option to its display text for pickers.
 */
object OptionLabel : Function3<Int, Composer, Int, String> {
    override fun invoke(target: Int, composer: Composer, changed: Int): String {
        // The start and end group calls must stay paired around the read.
        composer.startReplaceGroup(-1541101470)
        // The label is the option's number as text, for example 3 gives "3".
        val text = target.toString()
        composer.endReplaceGroup()
        return text
    }
}
