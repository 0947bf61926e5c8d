/*
 * An empty Dagger-generated class marked @IdentifierNameString that holds no members.
 */
package com.prinelio.core.ui.debug.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChangeDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
}
