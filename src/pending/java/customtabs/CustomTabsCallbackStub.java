/*
 * Binder stub that receives Custom Tabs callback calls from another process and replays them on
 * the main thread. Each handled call posts a CustomTabsCallbackTask to a Handler on the main
 * looper, and that task forwards the event to the wrapped CustomTabsCallback.
 */
package customtabs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.customtabs.ICustomTabsCallback;

import androidx.browser.customtabs.CustomTabsCallback;

public final class CustomTabsCallbackStub extends ICustomTabsCallback.Stub {
    public final CustomTabsCallback callback;
    public final Handler handler;

    public CustomTabsCallbackStub(CustomTabsCallback callback) {
        this.callback = callback;
        attachInterface(this, ICustomTabsCallback.DESCRIPTOR);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onMessageChannelReady(Bundle extras) {
        // With no callback the event is dropped before any task is made.
        if (this.callback == null) {
            return;
        }
        // Type 3 selects the message-channel branch in CustomTabsCallbackTask.run; the 4 below
        // selects extraCallback.
        this.handler.post(new CustomTabsCallbackTask(this, extras, 3));
    }

    @Override
    public final void extraCallback(String callbackName, Bundle args) {
        if (this.callback == null) {
            return;
        }
        this.handler.post(new CustomTabsCallbackTask(this, callbackName, args, 4));
    }
}
