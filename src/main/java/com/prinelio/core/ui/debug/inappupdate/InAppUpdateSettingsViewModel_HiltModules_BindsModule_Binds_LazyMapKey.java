/*
 * An empty Dagger-generated class marked @IdentifierNameString that has no fields or methods.
 */
package com.prinelio.core.ui.debug.inappupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InAppUpdateSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
