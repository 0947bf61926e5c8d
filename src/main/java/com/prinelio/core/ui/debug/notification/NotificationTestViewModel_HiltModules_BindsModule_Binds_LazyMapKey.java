/*
 * Empty Dagger marker class annotated with IdentifierNameString; it declares no members and
 * carries only its annotations.
 */
package com.prinelio.core.ui.debug.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationTestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
