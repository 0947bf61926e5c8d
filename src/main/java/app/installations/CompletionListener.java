/*
 * Completes a Tasks TaskCompletionSource with the Firebase installation ID once a persisted entry
 * shows a settled registration status. Errors never complete it.
 */
package app.installations;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class CompletionListener implements InstallationListener {
    public final TaskCompletionSource completionSource;

    public CompletionListener(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override // app.installations.InstallationListener
    public final boolean handleEntry(PersistedInstallationEntry persistedInstallationEntry) {
        // Only UNREGISTERED, REGISTERED and REGISTER_ERROR settle the source. Any other status
        // returns false without touching it.
        if (persistedInstallationEntry.getRegistrationStatus() != PersistedInstallation.RegistrationStatus.UNREGISTERED && persistedInstallationEntry.getRegistrationStatus() != PersistedInstallation.RegistrationStatus.REGISTERED && persistedInstallationEntry.getRegistrationStatus() != PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
            return false;
        }
        // trySetResult does nothing once the task is already complete, so repeated entries keep
        // the first ID.
        this.completionSource.trySetResult(persistedInstallationEntry.getFirebaseInstallationId());
        return true;
    }

    @Override // app.installations.InstallationListener
    public final boolean handleError(Exception exc) {
        // Errors are not passed on: the source stays incomplete and false is returned.
        return false;
    }
}
