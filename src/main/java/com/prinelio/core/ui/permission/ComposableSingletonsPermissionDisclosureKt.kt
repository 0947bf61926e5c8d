@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package com.prinelio.core.ui.permission

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import app.permission.disclosure.CorneredOutlinedButtonLabel

/**
 * Shared composable content of the permission disclosure, one instance for every composition.
 */
object `ComposableSingletons$PermissionDisclosureKt` {
    /** The cancel label of the disclosure's outlined button. */
    @JvmField
    val disclosureContent: ComposableLambdaImpl =
        composableLambdaInstance(-1307584424, false, CorneredOutlinedButtonLabel) as ComposableLambdaImpl
}
