/*
 * Binds a view model so that a later run() suspends on checkLevelParking(null).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.util

import com.prinelio.core.ui.base.BaseActivityViewModel

internal class ActivityViewModelContinuation(val model: BaseActivityViewModel) {
    suspend fun run() = model.checkLevelParking(null)
}
