package app.update.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.play.core.appupdate.internal.zzd;
import com.google.android.play.core.appupdate.internal.zzf;
import com.google.android.play.core.appupdate.internal.zzn;
import com.google.android.play.core.appupdate.internal.zzx;

import java.util.Iterator;

public final class LinkToDeathTask extends zzn {

    public final AppUpdateServiceConnection connection;
    public final IBinder binder;

    public LinkToDeathTask(AppUpdateServiceConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void zza() {

        AppUpdateServiceConnection proxy = this.connection;
        zzf appUpdateService = null;

        IBinder binder = this.binder;

        // A binder from the same process returns its local zzf directly. Otherwise calls go
        // through a zzd wrapper around the binder.
        if (binder != null) {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            if (queryLocalInterface instanceof zzf) {
                appUpdateService = (zzf) queryLocalInterface;
            } else {
                appUpdateService = new zzd(binder);
            }
        }


        zzx service = proxy.service;
        service.zzn = appUpdateService;
        service.zzc.zzd("linkToDeath");
        try {
            service.zzn.asBinder().linkToDeath(service.zzk, 0);
        } catch (RemoteException e) {
            // The failure is only logged. zzh is still reset and the queued runnables in zze still
            // run.
            service.zzc.zzc(e, "linkToDeath failed", new Object[0]);
        }
        service.zzh = false;
        // zzn is set before the queued runnables run, so they see the new interface. zze is emptied
        // only after all of them have run.
        Iterator it = service.zze.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
        service.zze.clear();
    }
}
