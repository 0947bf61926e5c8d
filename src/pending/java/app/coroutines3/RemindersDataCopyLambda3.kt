/*
 * Returns a copy of RemindersData whose scanAgeTimestamp is the constructor's timestamp, with
 * every other field unchanged.
 */
package app.coroutines3

import com.prinelio.core.model.store.RemindersData

class RemindersDataCopyLambda3(val timestamp: Long) {
    suspend fun invoke(data: RemindersData): RemindersData {
        return data.copy(scanAgeTimestamp = timestamp)
    }
}
