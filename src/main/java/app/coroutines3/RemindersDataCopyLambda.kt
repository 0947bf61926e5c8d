/*
 * Returns a suspend transform that copies reminders data, keeping the first two fields and setting
 * the third to null and the fourth to true.
 */
package app.coroutines3

import com.prinelio.core.model.store.RemindersData

internal fun remindersDataCopyLambda(): suspend (RemindersData) -> RemindersData =
    { remindersData ->
        remindersData.copy(
            remindersData.component1(),
            remindersData.component2(),
            null,
            true,
        )
    }
