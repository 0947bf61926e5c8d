/*
 * Forwards each post-message binder call to the ICustomTabsCallback passed with it; the class
 * holds no fields, so the caller decides which session receives it.
 */
package customtabs;

import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.IPostMessageService;

/**
 * Binder stub that hands each call on to the callback it comes with.
 */
public final class PostMessageServiceStub extends IPostMessageService.Stub {
    @Override
    public final void onMessageChannelReady(ICustomTabsCallback callback, Bundle extras) throws RemoteException {
        // A RemoteException from the callback is not caught and reaches this stub's binder caller.
        callback.onMessageChannelReady(extras);
    }

    @Override
    public final void onPostMessage(ICustomTabsCallback callback, String message, Bundle extras) throws RemoteException {
        // The message and extras pass through unchanged.
        callback.onPostMessage(message, extras);
    }
}
