/*
 * Holds one calendar date together with its enabled and selected flags.
 */
package app.ui.panes

import java.time.LocalDate

data class DateCell(
    val date: LocalDate,
    val enabled: Boolean,
    val selected: Boolean
)
