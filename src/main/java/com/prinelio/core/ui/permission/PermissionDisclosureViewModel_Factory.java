/*
 * Dagger Factory typed for PermissionDisclosureViewModel; it holds no provider fields, so get
 * takes no dependencies from the component.
 */
package com.prinelio.core.ui.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PermissionDisclosureViewModel_Factory implements Factory<PermissionDisclosureViewModel> {
  @Override
  public PermissionDisclosureViewModel get() {
    throw null;
  }
}
