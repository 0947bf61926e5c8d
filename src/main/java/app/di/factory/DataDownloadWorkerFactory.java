/*
 * Each create call pulls a ManifestRepository from the BindingProvider's component and builds a
 * new DataDownloadWorker from it plus the given context and WorkerParameters.
 */
package app.di.factory;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.prinelio.core.data.repository.ManifestRepository;
import com.prinelio.core.data.worker.DataDownloadWorker;
import com.prinelio.core.data.worker.DataDownloadWorker_AssistedFactory;

public final class DataDownloadWorkerFactory implements DataDownloadWorker_AssistedFactory {

  public final BindingProvider component;

  public DataDownloadWorkerFactory(BindingProvider component) {
    this.component = component;
  }

  @Override
  public final DataDownloadWorker create(Context appContext, WorkerParameters params) {
    // Fetched on every call, so workers share one repository only if the provider hands back the
    // same instance.
    ManifestRepository manifestRepository = (ManifestRepository) component.getComponent().manifestRepositoryProvider.get();
    return new DataDownloadWorker(appContext, params, manifestRepository);
  }
}
