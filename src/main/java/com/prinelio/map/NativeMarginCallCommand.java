/*
 * Stores a target with left and right ints for three uses: native label calls that return a result
 * and are chosen by kind, one native call that ignores kind, and a window-insets listener that
 * treats target as margin layout params.
 */
package com.prinelio.map;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class NativeMarginCallCommand implements GZMMapViewNative.QueuedNativeCalls, GZMMapViewNative.QueuedVoidNativeCalls, OnApplyWindowInsetsListener {
    public final int kind;
    public final int left;
    public final int right;
    public final Object target;

    @Override
    public Object execute() {
        // Kind 0 sets the label icon colour, any other kind the selected style; both return the
        // native result.
        switch (this.kind) {
            case 0:
                return GZMMapViewNative.setLabelIconColorNative((GZMMapViewNative) this.target, this.left, this.right);
            default:
                return GZMMapViewNative.setLabelSelectedStyleNative((GZMMapViewNative) this.target, this.left, this.right);
        }
    }

    @Override
    public void run() {
        // target must be a GZMMapViewNative; kind plays no part here.
        GZMMapViewNative.createLabelSettingsFromExistingNative((GZMMapViewNative) this.target, this.left, this.right);
    }

    public NativeMarginCallCommand(Object target, int left, int right, int kind) {
        this.kind = kind;
        this.target = target;
        this.left = left;
        this.right = right;
    }

    /**
     * Margins are recomputed from the stored base each call, so repeated insets do not pile up;
     * e.g. a left inset of 24 with left 16 gives 40. The insets are returned as received, not
     * consumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = SearchView.NO_ID;
        ((ViewGroup.MarginLayoutParams) this.target).leftMargin = windowInsetsCompat.getSystemWindowInsetLeft() + this.left;
        ((ViewGroup.MarginLayoutParams) this.target).rightMargin = windowInsetsCompat.getSystemWindowInsetRight() + this.right;
        return windowInsetsCompat;
    }
}
