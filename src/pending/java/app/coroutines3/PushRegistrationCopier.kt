/*
 * Returns a copy of the push registration data with enabled forced to false.
 */
package app.coroutines3

import com.prinelio.core.model.store.PushRegistrationData

@Suppress("UNUSED_VARIABLE")
private fun PushRegistrationCopier(
    pushRegistrationData: PushRegistrationData,
): PushRegistrationData {
   return pushRegistrationData.copy(enabled = false)
}
