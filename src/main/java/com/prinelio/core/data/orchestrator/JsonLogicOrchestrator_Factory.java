/*
 * Dagger Factory for JsonLogicOrchestrator, through whose get() the component obtains a
 * JsonLogicOrchestrator wherever one is injected in the graph.
 */
package com.prinelio.core.data.orchestrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JsonLogicOrchestrator_Factory implements Factory<JsonLogicOrchestrator> {
  @Override
  public JsonLogicOrchestrator get() {
    throw null;
  }
}
