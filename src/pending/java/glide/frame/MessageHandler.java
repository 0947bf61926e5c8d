package glide.frame;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.i_2;
import com.google.android.gms.common.internal.j_2;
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
          com.google.android.material.snackbar.c_2 snackbarManager =
              (com.google.android.material.snackbar.c_2) target;
          if (msg.obj != null) {
            throw new ClassCastException();
          }
          synchronized (snackbarManager.a) {
            throw null;
          }
        }
      default:
        {
          int i = msg.what;
          boolean handled = true;
          // what 0 drops the entry for msg.obj, but only when its a is empty.
          if (i == 0) {
            j_2 supervisor = (j_2) target;
            // Every read and write of d here happens under d's own lock, in both branches.
            synchronized (supervisor.d) {
              zzo connectionConfig = (zzo) msg.obj;
              i_2 serviceConnection = (i_2) supervisor.d.get(connectionConfig);
              if (serviceConnection != null && serviceConnection.a.isEmpty()) {
                if (serviceConnection.c) {
                  zzo connectionConfig2 = serviceConnection.e;
                  // Cancels queued what-1 messages for this config before its entry is removed.
                  serviceConnection.g.f.removeMessages(1, connectionConfig2);
                  j_2 owner = serviceConnection.g;
                  owner.g.b(owner.e, serviceConnection);
                  serviceConnection.c = false;
                  serviceConnection.b = 2;
                }
                supervisor.d.remove(connectionConfig);
              }
            }
            return true;
          }
          if (i == 1) {
            j_2 supervisor = (j_2) target;
            synchronized (supervisor.d) {
              zzo connectionConfig = (zzo) msg.obj;
              i_2 serviceConnection = (i_2) supervisor.d.get(connectionConfig);
              // Only entries whose b is still 3 are treated as timed out. Any other state is left
              // untouched.
              if (serviceConnection != null && serviceConnection.b == 3) {
                Exception exception = new Exception();
                LogInstrumentation.e(
                    "GmsClientSupervisor",
                    "Timeout waiting for ServiceConnection callback ".concat(
                        String.valueOf(connectionConfig)), exception);
                ComponentName name = serviceConnection.f;
                if (name == null) {
                  connectionConfig.getClass();
                  name = null;
                }
                // Without a known component, a name is built from the config's b with class
                // "unknown". Preconditions.h checks b first.
                if (name == null) {
                  String str = connectionConfig.b;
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
