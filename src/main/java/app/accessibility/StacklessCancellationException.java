/*
 * A CancellationException whose fillInStackTrace stores an empty stack and returns itself, so
 * creating one captures no frames.
 */
package app.accessibility;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
