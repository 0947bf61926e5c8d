/*
 * Cancellation exception that carries an integer reason code, fixed at construction, for the
 * catcher to read.
 */
package app.cancel2;

import java.util.concurrent.CancellationException;

public final class CancelReasonException extends CancellationException {
    public final int reason;

    public CancelReasonException(int reason) {
        this.reason = reason;
    }
}
