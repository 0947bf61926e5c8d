/*
 * Dagger Factory for ActionHandler, carrying the scope, qualifier and generated-code marker
 * annotations that Dagger's tooling reads.
 */
package com.prinelio.core.util.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActionHandler_Factory implements Factory<ActionHandler> {
  @Override
  public ActionHandler get() {
    throw null;
  }
}
