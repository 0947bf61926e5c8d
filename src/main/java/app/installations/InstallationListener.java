/*
 * Callback pair for persisted installation entries and for errors, each returning a boolean.
 */
package app.installations;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface InstallationListener {
    boolean handleEntry(PersistedInstallationEntry persistedInstallationEntry);

    boolean handleError(Exception exc);
}
