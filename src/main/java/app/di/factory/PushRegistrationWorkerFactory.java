/*
 * Each create call pulls a PushRepository from the BindingProvider's component and builds a new
 * PushRegistrationWorker from it plus the given context and WorkerParameters.
 */
package app.di.factory;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.prinelio.core.data.repository.PushRepository;
import com.prinelio.core.data.worker.PushRegistrationWorker;
import com.prinelio.core.data.worker.PushRegistrationWorker_AssistedFactory;

public final class PushRegistrationWorkerFactory implements PushRegistrationWorker_AssistedFactory {

  public final BindingProvider component;

  public PushRegistrationWorkerFactory(BindingProvider component) {
    this.component = component;
  }

  @Override
  public final PushRegistrationWorker create(Context appContext, WorkerParameters params) {
    // The component is looked up again on every call rather than cached in this factory.
    PushRepository pushRepository = (PushRepository) component.getComponent().pushRepositoryProvider.get();
    return new PushRegistrationWorker(appContext, params, pushRepository);
  }
}
