/*
 * Declares an empty class with no members or state.
 */
package com.prinelio.core.util

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class NotificationId
