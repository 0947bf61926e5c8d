package app.update.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.play.core.appupdate.internal.zzx;

/**
 * Both callbacks post their work through zzc() instead of running it here, so state changes happen
 * in posting order.
 */
public final class AppUpdateServiceConnection implements ServiceConnection {
    public final zzx service;

    public AppUpdateServiceConnection(zzx service) {
        this.service = service;
    }


    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {

        zzx connectedService;

        connectedService = this.service;
        connectedService.zzc.zzd("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        LinkToDeathTask runnable = new LinkToDeathTask(this, binder);


        connectedService.zzc().post(runnable);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {

        zzx disconnectedService;

        disconnectedService = this.service;
        disconnectedService.zzc.zzd("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        // Type 1 selects the branch that unlinks the death recipient and clears zzn.
        UnbindServiceTask runnable = new UnbindServiceTask(this, 1);


        disconnectedService.zzc().post(runnable);
    }
}
