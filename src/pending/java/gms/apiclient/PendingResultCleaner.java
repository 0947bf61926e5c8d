/*
 * When the garbage collector finalizes this object, it passes the pending result's zaj to
 * BasePendingResult.zal before normal finalization runs.
 */
package gms.apiclient;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultCleaner {
    public final BasePendingResult pendingResult;

    public PendingResultCleaner(BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult pendingResult = this.pendingResult;
        BasePendingResult.zal(pendingResult.zaj);
        super.finalize();
    }
}
