/*
 * Creates a PcapRegistrationWorker from the given Context and WorkerParameters. Its API service,
 * environment repository, pcaps repository and messaging manager all come from providers on the
 * component behind the BindingProvider.
 */
package app.di.factory

import android.content.Context
import androidx.work.WorkerParameters
import com.prinelio.core.data.networking.navis.NavisApiService
import com.prinelio.core.data.worker.pcap.PcapRegistrationWorker
import com.prinelio.core.data.worker.pcap.PcapRegistrationWorker_AssistedFactory
import dagger.internal.Preconditions

class PcapRegistrationWorkerFactory(
    val component: BindingProvider<*>
) : PcapRegistrationWorker_AssistedFactory {
    override fun create(
        context: Context,
        params: WorkerParameters
    ): PcapRegistrationWorker {
        val c = component.component
        // The cast throws if the lazy value is not a NavisApiService.
        val navisApiService = c.restClientProvider.get().navisApiServiceLazy.value as NavisApiService
        // A null service throws here, before any worker is built.
        Preconditions.checkNotNullFromProvides(navisApiService)
        return PcapRegistrationWorker(
            context,
            params,
            navisApiService = navisApiService,
            environmentRepository = c.bindEnvironmentRepositoryProvider.get(),
            pcapsRepository = c.pcapsRepositoryProvider.get(),
            messagingManager = c.connectFirebaseMessagingManagerProvider.get(),
        )
    }
}
