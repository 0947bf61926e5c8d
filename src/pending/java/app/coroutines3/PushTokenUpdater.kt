/*
 * Records notification permission, emits the token, then turns push off in both the enabled flow
 * and the data store.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PushRepository

@Suppress("UNUSED_VARIABLE", "RemoveExplicitTypeArguments")
private suspend fun PushTokenUpdater(
    repository: PushRepository,
    value: String?,
) {
    repository.dataStore.updateData { it.copy(notificationGranted = true) }
    repository.tokenFlow.emit(value)
    repository.enabledFlow.value = false
    repository.dataStore.updateData { it.copy(enabled = false) }
}
