/*
 * Calls storePhysicians with a null argument and returns its result.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PhysiciansRepository

internal suspend fun storeDataContinuation(data: PhysiciansRepository) = data.storePhysicians(null)
