/*
 * Cleans up after a Custom Tabs client process dies. binderDied takes the session's callback
 * binder, unlinks the recipient recorded for it in the service's mDeathRecipientMap and removes
 * that entry. All of this runs under the map's lock, which is shared with
 * CustomTabsServiceStub.newSessionInternal.
 */
package customtabs;

import android.os.IBinder;
import android.os.IInterface;

import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSessionToken;
import androidx.collection.SimpleArrayMap;

import java.util.NoSuchElementException;

/**
 * Custom DeathRecipient class for keeping and binding SessionToken to CustomTabsService object.
 */
public final class SessionDeathRecipient implements IBinder.DeathRecipient {
    public final CustomTabsServiceStub owner;
    public final CustomTabsSessionToken token;

    public SessionDeathRecipient(CustomTabsServiceStub owner, CustomTabsSessionToken token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final void binderDied() {
        CustomTabsServiceStub owner = this.owner;
        CustomTabsSessionToken token = this.token;
        CustomTabsService service = owner.service;
        try {
            SimpleArrayMap deathRecipients = service.mDeathRecipientMap;
            synchronized (deathRecipients) {
                IInterface callback = token.mCallbackBinder;
                IBinder binder;
                // A token without a callback has no binder, so nothing is unlinked or removed.
                if (callback == null) {
                    binder = null;
                } else {
                    binder = callback.asBinder();
                }
                if (binder != null) {
                    // The recipient is looked up in the map rather than taken as this, so
                    // whichever recipient was stored for the binder is the one unlinked.
                    binder.unlinkToDeath((IBinder.DeathRecipient) service.mDeathRecipientMap.get(binder), 0);
                    service.mDeathRecipientMap.remove(binder);
                }
            }
        } catch (NoSuchElementException e) {
            // The recipient was not linked; nothing to clean up.
        }
    }
}
