/*
 * Concrete implementation of PushRegistrationWorker_AssistedFactory, whose create method takes the
 * Context and WorkerParameters that WorkManager supplies for one worker run.
 */
package com.prinelio.core.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PushRegistrationWorker_AssistedFactory_Impl implements PushRegistrationWorker_AssistedFactory {
  @Override
  public final PushRegistrationWorker create(Context context, WorkerParameters parameters) { throw null; }
}
