package glide.frame;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzp;
import com.google.android.gms.common.internal.zzs;
import com.google.android.gms.common.internal.zzo;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

// Handles messages for one of several owners, chosen by type
public final class MessageHandler implements Handler.Callback {

  // 0 = GifFrameManager, 1 = snackbar manager, other = GMS client supervisor
  public final int type;

  public final Object target;

  public MessageHandler(Object target, int argType) {
    type = argType;
    this.target = target;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    switch (type) {
      case 0:
        {
          // what 1 comes from FrameTarget when a bitmap is ready. what 2 comes from
          // GifFrameManager for an old or discarded target.
          int i = msg.what;
          GifFrameManager gfm = (GifFrameManager) target;
          FrameTarget frameTarget;
          if (i == 1) {
            frameTarget = (FrameTarget) msg.obj;
            gfm.onFrameReady(frameTarget);
            return true;
          } else if (i == 2) {
            frameTarget = (FrameTarget) msg.obj;
            // Returns false even after handling what 2, so the Handler's own handleMessage still
            // runs.
            gfm.requestManager.clear(frameTarget);
          }
          return false;
        }
      case 1:
        {
          if (msg.what != 0) {
            return false;
          }
          com.google.android.material.snackbar.SnackbarManager snackbarManager =
              (com.google.android.material.snackbar.SnackbarManager) target;
          if (msg.obj != null) {
            throw new ClassCastException();
          }
          synchronized (snackbarManager.lock) {
            throw null;
          }
        }
      default:
        {
          int i = msg.what;
          boolean handled = true;
          // what 0 drops the entry for msg.obj, but only when its zzb is empty.
          if (i == 0) {
            zzs supervisor = (zzs) target;
            // Every read and write of zzb here happens under zzb's own lock, in both branches.
            synchronized (supervisor.zzb) {
              zzo connectionConfig = (zzo) msg.obj;
              zzp serviceConnection = (zzp) supervisor.zzb.get(connectionConfig);
              if (serviceConnection != null && serviceConnection.zzb.isEmpty()) {
                if (serviceConnection.zzd) {
                  zzo connectionConfig2 = serviceConnection.zzf;
                  // Cancels queued what-1 messages for this config before its entry is removed.
                  serviceConnection.zza.zzd.removeMessages(1, connectionConfig2);
                  zzs owner = serviceConnection.zza;
                  owner.zzf.unbindService(owner.zzc, serviceConnection);
                  serviceConnection.zzd = false;
                  serviceConnection.zzc = 2;
                }
                supervisor.zzb.remove(connectionConfig);
              }
            }
            return true;
          }
          if (i == 1) {
            zzs supervisor = (zzs) target;
            synchronized (supervisor.zzb) {
              zzo connectionConfig = (zzo) msg.obj;
              zzp serviceConnection = (zzp) supervisor.zzb.get(connectionConfig);
              // Only entries whose zzc is still 3 are treated as timed out. Any other state is left
              // untouched.
              if (serviceConnection != null && serviceConnection.zzc == 3) {
                Exception exception = new Exception();
                LogInstrumentation.e(
                    "GmsClientSupervisor",
                    "Timeout waiting for ServiceConnection callback ".concat(
                        String.valueOf(connectionConfig)), exception);
                ComponentName name = serviceConnection.zzg;
                if (name == null) {
                  connectionConfig.getClass();
                  name = null;
                }
                // Without a known component, a name is built from the config's zzc with class
                // "unknown". Preconditions.checkNotNull checks zzc first.
                if (name == null) {
                  String str = connectionConfig.zzc;
                  Preconditions.checkNotNull(str);
                  name = new ComponentName(str, "unknown");
                }
                serviceConnection.onServiceDisconnected(name);
              }
            }
            return handled;
          }
          // Any other what value is reported as not handled.
          handled = false;

          return handled;
        }
    }
  }
}
