package app.lifecycle;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import java.io.Closeable;

/**
 * Notifies every on-cleared listener of a retained lifecycle when it is closed.
 */
public final class RetainedLifecycleCloser implements Closeable {
    public final RetainedLifecycleImpl lifecycle;

    public RetainedLifecycleCloser(RetainedLifecycleImpl retainedLifecycleImpl) {
        this.lifecycle = retainedLifecycleImpl;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Listeners must run on the main thread; dispatchOnCleared throws on any other thread
        // before any listener is notified.
        this.lifecycle.dispatchOnCleared();
    }
}
