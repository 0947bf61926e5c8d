/*
 * Dagger-generated Factory typed to NotificationTestViewModel, marked with empty qualifier and
 * scope metadata; it has no fields, so it takes no injected dependencies.
 */
package com.prinelio.core.ui.debug.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationTestViewModel_Factory implements Factory<NotificationTestViewModel> {
  @Override
  public NotificationTestViewModel get() {
    throw null;
  }
}
