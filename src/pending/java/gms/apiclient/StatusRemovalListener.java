/*
 * Removes its pending result from the owner's zaa collection as soon as that result completes,
 * whatever the status. The Status argument itself is never read.
 */
package gms.apiclient;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zaad;

public final class StatusRemovalListener implements PendingResult.StatusListener {
    public final zaad owner;
    public final com.google.android.gms.common.api.internal.BasePendingResult key;

    public StatusRemovalListener(zaad owner, com.google.android.gms.common.api.internal.BasePendingResult key) {
        this.owner = owner;
        this.key = key;
    }

    @Override // com.google.android.gms.common.api.PendingResult.StatusListener
    public final void onComplete(Status status) {
        this.owner.zaa.remove(this.key);
    }
}
