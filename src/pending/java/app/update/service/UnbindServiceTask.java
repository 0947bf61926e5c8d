package app.update.service;

import com.google.android.play.core.appupdate.internal.zzn;
import com.google.android.play.core.appupdate.internal.zzx;

public final class UnbindServiceTask extends zzn {

    public final int type;
    public final Object target;

    public UnbindServiceTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void zza() {
        switch (this.type) {
            case 0: {
                zzx service = (zzx) this.target;
                Object lock = service.zzg;
                // Held across the counter test and the clearing of zzn, zzm and zzh, so these happen as
                // one step for every thread using the same lock.
                synchronized (lock) {
                    zzx countedService = (zzx) this.target;
                    // A counter already at or below zero is not decremented. Example: zzl at 2 drops
                    // to 1 and the connection stays open; zzl at 1 drops to 0 and unbinding follows.
                    if (countedService.zzl.get() <= 0 || ((zzx) this.target).zzl.decrementAndGet() <= 0) {
                        zzx boundService = (zzx) this.target;
                        if (boundService.zzn != null) {
                            boundService.zzc.zzd("Unbind from service.");
                            zzx unbindingService = (zzx) this.target;
                            unbindingService.zzb.unbindService(unbindingService.zzm);
                            zzx resetService = (zzx) this.target;
                            resetService.zzh = false;
                            resetService.zzn = null;
                            resetService.zzm = null;
                        }
                        zzx closingService = (zzx) this.target;
                        closingService.zzw();
                    } else {
                        service.zzc.zzd("Leaving the connection open for other ongoing calls.");
                    }
                    return;
                }
            }
            // Any non-zero type expects an AppUpdateServiceConnection target, and zzn must be
            // non-null here or the unlink throws NullPointerException.
            default: {
                zzx connectedService = ((AppUpdateServiceConnection) this.target).service;
                connectedService.zzc.zzd("unlinkToDeath");
                connectedService.zzn.asBinder().unlinkToDeath(connectedService.zzk, 0);
                connectedService.zzn = null;
                connectedService.zzh = false;
                return;
            }
        }
    }
}
