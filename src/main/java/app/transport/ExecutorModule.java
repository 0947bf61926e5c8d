/*
 * Exposes one shared ExecutionModule_ExecutorFactory, created once when the class loads.
 */
package app.transport;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;

public abstract class ExecutorModule {
	public static final ExecutionModule_ExecutorFactory executorFactory = new ExecutionModule_ExecutorFactory();
}
