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
    public final void a() {
        switch (this.type) {
            case 0: {
                zzx service = (zzx) this.target;
                Object lock = service.f;
                // Held across the counter test and the clearing of m, l and g, so these happen as
                // one step for every thread using the same lock.
                synchronized (lock) {
                    zzx countedService = (zzx) this.target;
                    // A counter already at or below zero is not decremented. Example: k at 2 drops
                    // to 1 and the connection stays open; k at 1 drops to 0 and unbinding follows.
                    if (countedService.k.get() <= 0 || ((zzx) this.target).k.decrementAndGet() <= 0) {
                        zzx boundService = (zzx) this.target;
                        if (boundService.m != null) {
                            boundService.b.c("Unbind from service.");
                            zzx unbindingService = (zzx) this.target;
                            unbindingService.a.unbindService(unbindingService.l);
                            zzx resetService = (zzx) this.target;
                            resetService.g = false;
                            resetService.m = null;
                            resetService.l = null;
                        }
                        zzx closingService = (zzx) this.target;
                        closingService.d();
                    } else {
                        service.b.c("Leaving the connection open for other ongoing calls.");
                    }
                    return;
                }
            }
            // Any non-zero type expects an AppUpdateServiceConnection target, and m must be
            // non-null here or the unlink throws NullPointerException.
            default: {
                zzx connectedService = ((AppUpdateServiceConnection) this.target).service;
                connectedService.b.c("unlinkToDeath");
                connectedService.m.asBinder().unlinkToDeath(connectedService.j, 0);
                connectedService.m = null;
                connectedService.g = false;
                return;
            }
        }
    }
}
