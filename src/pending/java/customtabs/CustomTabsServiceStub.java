/*
 * Binder-side adapter for a CustomTabsService: incoming AIDL calls from client apps are forwarded
 * to service methods. Session creation links a SessionDeathRecipient to the client's callback
 * binder and records it in service.mDeathRecipientMap, so the entry can be cleaned up when that
 * client dies. For calls that carry a Bundle, extractSessionId reads and removes the session id
 * before a CustomTabsSessionToken is built from the callback and that id.
 */
package customtabs;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSessionToken;

import java.util.ArrayList;

public final class CustomTabsServiceStub extends ICustomTabsService.Stub {
    public final CustomTabsService service;

    public CustomTabsServiceStub(CustomTabsService service) {
        this.service = service;
        attachInterface(this, ICustomTabsService.DESCRIPTOR);
    }

    @Override
    public final boolean warmup() {
        return this.service.warmup();
    }

    @Override
    public final boolean newSession(ICustomTabsCallback callback) {
        // Without extras there is no session id, so null is passed.
        return newSessionInternal(callback, null);
    }

    @Override
    public final boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, ArrayList otherLikelyBundles) {
        new CustomTabsSessionToken(callback, extractSessionId(extras));
        return service.mayLaunchUrl();
    }

    @Override
    public final boolean requestPostMessageChannel(int state, Uri uri, Bundle bundle, ICustomTabsCallback callback) {
        new CustomTabsSessionToken(callback, extractSessionId(bundle));
        return service.requestPostMessageChannel();
    }

    @Override
    public final boolean validateRelationship(int state, Uri uri, Bundle bundle, ICustomTabsCallback callback) {
        new CustomTabsSessionToken(callback, extractSessionId(bundle));
        return this.service.validateRelationship();
    }

    @Override
    public final boolean newSessionWithExtras(ICustomTabsCallback callback, Bundle extras) {
        PendingIntent sessionId = extractSessionId(extras);
        return newSessionInternal(callback, sessionId);
    }

    public final boolean newSessionInternal(ICustomTabsCallback callback, PendingIntent sessionId) {
        // Registers a death recipient for the callback's binder and then returns service.newSession(). Any
        // RemoteException makes the result false.
        final CustomTabsSessionToken sessionToken = new CustomTabsSessionToken(callback, sessionId);
        try {
            SessionDeathRecipient deathRecipient = new SessionDeathRecipient(this, sessionToken);
            // The lock is the map itself, the same one SessionDeathRecipient.binderDied takes, so
            // linking and cleanup for a binder cannot interleave.
            synchronized (this.service.mDeathRecipientMap) {
                // linkToDeath throws RemoteException if the client's binder is already dead; the
                // map is then left unchanged and false is returned.
                callback.asBinder().linkToDeath(deathRecipient, 0);
                this.service.mDeathRecipientMap.put(callback.asBinder(), deathRecipient);
            }
            return this.service.newSession();
        } catch (RemoteException e) {
            return false;
        }
    }

    public static PendingIntent extractSessionId(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        final PendingIntent sessionId = (PendingIntent) bundle.getParcelable("android.support.customtabs.extra.SESSION_ID");
        // Removal changes the caller's Bundle, so a later read of the same bundle finds no session
        // id.
        bundle.remove("android.support.customtabs.extra.SESSION_ID");
        return sessionId;
    }
}
