/*
 * Runs one Firebase Installations step chosen by mode: modes 0 and 1 both call
 * doRegistrationOrRefresh, and any other mode runs an inline registration-or-refresh cycle. That
 * cycle reads the persisted entry under lockGenerateFid and calls the server with the lock
 * released. It then writes the result back under the lock and notifies FID listeners if the ID
 * changed. Finally it caches a registered FID and reports the outcome through
 * triggerOnStateReached or triggerOnException.
 */
package app.installations;

import app.sync.CallWrapper;

import android.text.TextUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.IOException;
import java.util.HashSet;

public final class InstallationTask implements Runnable {
    /**
     * 0 and 1 both delegate to doRegistrationOrRefresh; any other value runs the inline cycle
     * below.
     */
    public final int mode;
    public final FirebaseInstallations installations;

    public InstallationTask(FirebaseInstallations firebaseInstallations, int mode) {
        this.mode = mode;
        this.installations = firebaseInstallations;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                Object lockObject = FirebaseInstallations.lockGenerateFid;
                this.installations.doRegistrationOrRefresh();
                return;
            }
            case 1: {
                Object lockObject = FirebaseInstallations.lockGenerateFid;
                this.installations.doRegistrationOrRefresh();
                return;
            }
            default:
                FirebaseInstallations firebaseInstallations = this.installations;
                Object lockObject = FirebaseInstallations.lockGenerateFid;
                firebaseInstallations.getClass();
                PersistedInstallationEntry entry;
                // The entry is read under the class-wide lockGenerateFid while a CallWrapper is
                // held for the application context. The wrapper may come back null, and it is
                // released in finally even if the read throws.
                synchronized (FirebaseInstallations.lockGenerateFid) {
                    FirebaseApp firebaseApp = firebaseInstallations.firebaseApp;
                    firebaseApp.checkNotDeleted();
                    CallWrapper wrapper = CallWrapper.acquire(firebaseApp.applicationContext);
                    try {
                        entry = firebaseInstallations.persistedInstallation.readPersistedInstallationEntryValue();
                    } finally {
                        if (wrapper != null) {
                            wrapper.release();
                        }
                    }
                }
                boolean isErrored;
                if (entry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
                    isErrored = true;
                } else {
                    isErrored = false;
                }
                boolean needsRegistration;
                // REGISTER_ERROR or UNREGISTERED sends the entry to registerFidWithServer; any
                // other status only refreshes the auth token.
                if (isErrored || entry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                    needsRegistration = true;
                } else {
                    needsRegistration = false;
                }
                PersistedInstallationEntry updatedEntry;
                if (!isErrored && !needsRegistration) {
                    // For example, a REGISTERED entry with a still-valid token returns here with
                    // no server call, no write and no listener notification.
                    if (!firebaseInstallations.utils.isAuthTokenExpired(entry)) {
                        return;
                    }
                    // Server calls run outside the lock. A FirebaseInstallationsException is
                    // reported through triggerOnException, and the task ends before anything is
                    // persisted.
                    try {
                        updatedEntry = firebaseInstallations.fetchAuthTokenFromServer(entry);
                    } catch (FirebaseInstallationsException e) {
                        firebaseInstallations.triggerOnException(e);
                        return;
                    }
                } else {
                    try {
                        updatedEntry = firebaseInstallations.registerFidWithServer(entry);
                    } catch (FirebaseInstallationsException e) {
                        firebaseInstallations.triggerOnException(e);
                        return;
                    }
                }
                // The lock is taken again to write the server result, so the read, network call
                // and write do not form one atomic step.
                synchronized (FirebaseInstallations.lockGenerateFid) {
                    FirebaseApp firebaseApp = firebaseInstallations.firebaseApp;
                    firebaseApp.checkNotDeleted();
                    CallWrapper wrapper = CallWrapper.acquire(firebaseApp.applicationContext);
                    try {
                        firebaseInstallations.persistedInstallation.insertOrUpdatePersistedInstallationEntry(updatedEntry);
                    } finally {
                        if (wrapper != null) {
                            wrapper.release();
                        }
                    }
                }
                // Synchronised on the installations object. Listeners are told only when at least
                // one is registered and the installation ID differs between the old and new
                // entries. Both entries are cast to the AutoValue implementation to reach the ID.
                synchronized (firebaseInstallations) {
                    if (firebaseInstallations.fidListeners.size() != 0
                            && !TextUtils.equals(((com.google.firebase.installations.local.AutoValue_PersistedInstallationEntry) entry).firebaseInstallationId,
                            ((com.google.firebase.installations.local.AutoValue_PersistedInstallationEntry) updatedEntry).firebaseInstallationId)) {
                        for (FidListener listener : (HashSet<FidListener>) firebaseInstallations.fidListeners) {
                            listener.onFidChanged();
                        }
                    }
                }
                // Only a REGISTERED result updates cachedFid; other statuses leave the cached
                // value as it was.
                if (updatedEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTERED) {
                    String fid = ((com.google.firebase.installations.local.AutoValue_PersistedInstallationEntry) updatedEntry).firebaseInstallationId;
                    synchronized (firebaseInstallations) {
                        firebaseInstallations.cachedFid = fid;
                    }
                }
                // REGISTER_ERROR becomes a FirebaseInstallationsException, and NOT_GENERATED or
                // ATTEMPT_MIGRATION become an IOException asking for a retry. Every other status
                // reaches triggerOnStateReached.
                if (updatedEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
                    firebaseInstallations.triggerOnException(new FirebaseInstallationsException());
                    return;
                } else {
                    if (updatedEntry.getRegistrationStatus() != PersistedInstallation.RegistrationStatus.NOT_GENERATED && updatedEntry.getRegistrationStatus() != PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION) {
                        firebaseInstallations.triggerOnStateReached(updatedEntry);
                        return;
                    }
                    firebaseInstallations.triggerOnException(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                }
        }
    }
}
