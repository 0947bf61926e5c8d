/*
 * Concrete implementation of PcapUploadWorker_AssistedFactory, whose create method takes the
 * Context and WorkerParameters that WorkManager supplies for one worker run.
 */
package com.prinelio.core.data.worker.pcap;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PcapUploadWorker_AssistedFactory_Impl implements PcapUploadWorker_AssistedFactory {
  @Override
  public final PcapUploadWorker create(Context context, WorkerParameters parameters) { throw null; }
}
