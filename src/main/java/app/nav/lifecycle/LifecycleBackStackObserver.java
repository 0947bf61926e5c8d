/*
 * Mirrors a navigation back stack entry's lifecycle into a shared SnapshotStateList, adding the
 * entry when it starts and removing it when it stops. Because the list is snapshot state, any
 * composition that reads it sees each add and remove.
 */
package app.nav.lifecycle;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

public final class LifecycleBackStackObserver implements LifecycleEventObserver {
    public final boolean alwaysAdd;
    public final SnapshotStateList backStack;
    public final NavBackStackEntry entry;

    public LifecycleBackStackObserver(SnapshotStateList snapshotStateList, NavBackStackEntry navBackStackEntry, boolean alwaysAdd) {
        this.alwaysAdd = alwaysAdd;
        this.backStack = snapshotStateList;
        this.entry = navBackStackEntry;
    }

    // Keeps the entry in the list while it is started and drops it once stopped.
    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        NavBackStackEntry navBackStackEntry = this.entry;
        SnapshotStateList snapshotStateList = this.backStack;
        // With alwaysAdd set, any event first adds a missing entry. On ON_STOP the entry is then
        // removed at once, so it ends up absent.
        if (this.alwaysAdd && !snapshotStateList.contains(navBackStackEntry)) {
            snapshotStateList.add(navBackStackEntry);
        }
        // The contains check keeps the list free of duplicates when ON_START arrives again.
        if (event == Lifecycle.Event.ON_START && !snapshotStateList.contains(navBackStackEntry)) {
            snapshotStateList.add(navBackStackEntry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            snapshotStateList.remove(navBackStackEntry);
        }
    }
}
