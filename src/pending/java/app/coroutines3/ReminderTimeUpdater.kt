/*
 * Stamps reminder data with a fixed timestamp by returning a copy that carries it.
 */
package app.coroutines3

import com.prinelio.core.model.store.RemindersData

class ReminderTimeUpdater(private val timestamp: Long) : suspend (RemindersData) -> RemindersData {

    override suspend fun invoke(data: RemindersData) =
        data.copy(timestamp = timestamp)
}
