/*
 * Creates a PcapUploadWorker from the given Context and WorkerParameters. Its API service,
 * environment repository and messaging manager come from providers on the component behind the
 * BindingProvider.
 */
package app.di.factory

import android.content.Context
import androidx.work.WorkerParameters
import com.prinelio.core.data.networking.navis.NavisApiService
import com.prinelio.core.data.worker.pcap.PcapUploadWorker
import com.prinelio.core.data.worker.pcap.PcapUploadWorker_AssistedFactory
import dagger.internal.Preconditions

class PcapUploadWorkerFactory(
    val component: BindingProvider<*>
) : PcapUploadWorker_AssistedFactory {
    override fun create(
        context: Context, params: WorkerParameters
    ): PcapUploadWorker {
        // The component is read on every create call rather than stored.
        val c = component.component
        val navisApiService = c.restClientProvider.get().navisApiServiceLazy.value as NavisApiService
        // A null service throws here, so no worker is built without one.
        Preconditions.checkNotNullFromProvides(navisApiService)
        return PcapUploadWorker(
            context,
            params,
            navisApiService = navisApiService,
            environmentRepository = c.bindEnvironmentRepositoryProvider.get(),
            messagingManager = c.connectFirebaseMessagingManagerProvider.get()
        )
    }
}
