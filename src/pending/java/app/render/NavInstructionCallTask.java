/*
 * Runnable that defers one int-argument call, with kind choosing the target's type: 0 reports a
 * font retrieval failure with value as the reason, 1 settles a side sheet's view toward value, and
 * any other kind sets the native map's navigation instruction.
 */
package app.render;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.prinelio.map.GZMMapViewNative;

public final class NavInstructionCallTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public NavInstructionCallTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // target must have the type its kind expects; a mismatched pair fails with
        // ClassCastException when run.
        switch (this.kind) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.value);
                return;
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.viewRef.get();
                // If sideSheetBehavior.viewRef yields null, the task does nothing.
                if (view != null) {
                    sideSheetBehavior.startSettling(view, this.value, false);
                    return;
                }
                return;
            default:
                GZMMapViewNative.setNavInstructionNative((GZMMapViewNative) this.target, this.value);
                return;
        }
    }
}
