package app.lifecycle;

import android.os.Looper;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.io.Closeable;
import java.util.HashSet;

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
        RetainedLifecycleImpl retainedLifecycle = this.lifecycle;
        // The main thread is looked up lazily and cached in a shared static field.
        if (ThreadUtil.a == null) {
            ThreadUtil.a = Looper.getMainLooper().getThread();
        }
        // Listeners must run on the main thread. A call from any other thread throws before any
        // listener is notified.
        if (Thread.currentThread() != ThreadUtil.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        for (RetainedLifecycle.OnClearedListener listener : (HashSet<RetainedLifecycle.OnClearedListener>) retainedLifecycle.a) {
            listener.a();
        }
    }
}
