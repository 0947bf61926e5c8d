/*
 * Static forwarders that add or remove an AccessibilityManager services-state listener, each
 * passing its arguments straight to the matching manager method. A caller removes a listener by
 * passing the same instance it added.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

import androidx.annotation.DoNotInline;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public abstract class AccessibilityListenerHelper {
    @JvmStatic
    @DoNotInline
    public static final void addServicesStateChangeListener(@NotNull AccessibilityManager accessibilityManager, @NotNull AccessibilityManager.AccessibilityServicesStateChangeListener accessibilityServicesStateChangeListener) {
        accessibilityManager.addAccessibilityServicesStateChangeListener(accessibilityServicesStateChangeListener);
    }

    @JvmStatic
    @DoNotInline
    public static final void removeServicesStateChangeListener(@NotNull AccessibilityManager accessibilityManager, @NotNull AccessibilityManager.AccessibilityServicesStateChangeListener accessibilityServicesStateChangeListener) {
        accessibilityManager.removeAccessibilityServicesStateChangeListener(accessibilityServicesStateChangeListener);
    }
}
