/*
 * Concrete implementation of DataDownloadWorker_AssistedFactory, whose create method takes the
 * Context and WorkerParameters that WorkManager supplies for one worker run.
 */
package com.prinelio.core.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DataDownloadWorker_AssistedFactory_Impl implements DataDownloadWorker_AssistedFactory {
  @Override
  public final DataDownloadWorker create(Context context, WorkerParameters parameters) { throw null; }
}
