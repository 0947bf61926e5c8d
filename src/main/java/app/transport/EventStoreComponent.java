/*
 * Holds the datatransport providers and factories as public fields that are set from outside.
 * Closing it closes the EventStore that eventStoreProvider hands out.
 */
package app.transport;

import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Provider;

public final class EventStoreComponent implements Closeable {

	public Provider sqliteOpenHelperProvider;

	public InstanceFactory contextFactory;

	public Provider dbNameProvider;

	public SchemaManager_Factory schemaManagerFactory;

	public Provider clockProvider;

	public Provider<EventStore> eventStoreProvider;

	public Provider storeConfigProvider;

	@Override
	public final void close() throws IOException {
		// eventStoreProvider must be assigned before close is called; closing goes through
		// whatever store the provider returns at that moment.
		eventStoreProvider.get().close();
	}
}
