/*
 * Binds one target object and one int index to three callbacks; which concrete type target must be
 * depends on the callback invoked, and a mismatch throws ClassCastException.
 */
package com.prinelio.map;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class NativeCallAccessibilityCommand implements GZMMapViewNative.QueuedVoidNativeCalls, GZMMapViewNative.QueuedNativeCalls, AccessibilityViewCommand {
    public final int index;
    public final Object target;

    @Override
    public Object execute() {
        // Here target must be a GZMMapViewNative; the native result is returned as is.
        return GZMMapViewNative.getLabelSettingsNative((GZMMapViewNative) this.target, this.index);
    }

    @Override
    public void run() {
        GZMMapViewNative.createLabelSettingsNative((GZMMapViewNative) this.target, this.index);
    }

    public NativeCallAccessibilityCommand(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    /**
     * Here target must be a SideSheetBehavior and index is used as the sheet state; true is
     * returned unconditionally.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((SideSheetBehavior) this.target).setState(this.index);
        return true;
    }
}
