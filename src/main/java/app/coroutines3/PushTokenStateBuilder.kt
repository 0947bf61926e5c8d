package app.coroutines3

import com.prinelio.core.model.local.push.PushTokenState
import com.prinelio.core.model.store.PushRegistrationData

// Combines the token, the flag and the stored registration into a PushTokenState.
class PushTokenStateBuilder(
  private val token: String,
  private val registered: Boolean,
  private val registration: PushRegistrationData,
) {
  /**
   * The second value is the caller's flag, and the third comes from the stored registration, which
   * may differ.
   */
  fun build(): PushTokenState = PushTokenState(
    token,
    registered,
    registration.isPushRegistered,
  )
}
