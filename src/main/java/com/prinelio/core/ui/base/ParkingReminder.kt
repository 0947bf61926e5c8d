package com.prinelio.core.ui.base

/**
 * Opens the parking reminder for the current site: the level parking modal, spot parking, or the
 * parking unavailable dialog.
 */
suspend fun parkingReminderCoroutine(model: BaseActivityViewModel) {
    ParkingReminderCoroutine(model).run()
}
