/*
 * A Compose State whose value combines AccessibilityManager's enabled state with the
 * touch-exploration listener and, on SDK 33 or later, the switch-access listener.
 * onAccessibilityStateChanged writes the enabled flag into snapshot state, and getValue reads it
 * before consulting the listeners. The value is true only when accessibility is enabled and one of
 * those listeners holds true. hasSwitchAccessEnabled is a separate static scan of enabled services
 * and shares no state with the instance.
 */
package app.accessibility;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.material3.internal.Listener$switchAccessListener$1;
import androidx.compose.material3.internal.Listener$touchExplorationListener$1;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import minified.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.List;

import minified.kotlin.text.StringsKt;

public final class AccessibilityStateHolder implements AccessibilityManager.AccessibilityStateChangeListener, State {
    public final ParcelableSnapshotMutableState accessibilityEnabled;
    public final Listener$touchExplorationListener$1 touchExplorationListener;
    public final Listener$switchAccessListener$1 switchAccessListener;

    public static boolean hasSwitchAccessEnabled(AccessibilityManager am) {
        List<AccessibilityServiceInfo> list = am.getEnabledAccessibilityServiceList(16);
        int length = list.size();
        boolean hasSwitchAccess = false;

        for (int i = 0; i < length; i++) {
            AccessibilityServiceInfo enabledService = list.get(i);
            // After the first match the loop keeps running but checks nothing more; an empty list,
            // or entries with null settings names, give false.
            if (!hasSwitchAccess) {
                String settingsActivityName = enabledService.getSettingsActivityName();
                if (settingsActivityName != null && StringsKt.q(settingsActivityName, "SwitchAccess")) {
                    hasSwitchAccess = true;
                }
            }
        }
        return hasSwitchAccess;
    }

    public AccessibilityStateHolder() {
        this.accessibilityEnabled = SnapshotStateKt.f(false);
        this.touchExplorationListener = new Listener$touchExplorationListener$1();
        // Below SDK 33 no switch-access listener exists, and getValue then treats switch access as
        // off.
        this.switchAccessListener = Build.VERSION.SDK_INT >= 33 ? new Listener$switchAccessListener$1(this) : null;
    }

    @Override
    public final Object getValue() {
        boolean enabled = (Boolean) this.accessibilityEnabled.getValue();
        if (!enabled) {
            return false;
        }
        Listener$touchExplorationListener$1 touchListener = this.touchExplorationListener;
        // With enabled true and touchListener.a holding true, the method returns true without
        // reading the switch listener.
        boolean touchExplorationDisabled = touchListener != null ? !((Boolean) touchListener.a.getValue()).booleanValue() : true;
        if (!touchExplorationDisabled) {
            return true;
        }
        Listener$switchAccessListener$1 switchListener = this.switchAccessListener;
        // With enabled true, touch false and a null switch listener (SDK below 33), the result is
        // false.
        return switchListener != null ? ((Boolean) switchListener.a.getValue()).booleanValue() : false;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        // The only place in this class that writes accessibilityEnabled, so getValue sees each
        // change reported here.
        this.accessibilityEnabled.setValue(enabled);
    }
}
