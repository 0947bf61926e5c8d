/*
 * Time cycle that animates a view's progress. A MotionLayout gets setProgress directly, and any
 * other view is tried through a reflective setProgress. The noSetProgress flag remembers a failed
 * method lookup, so later calls return false at once.
 */
package app.ui.motion2;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.utils.ViewTimeCycle;
import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProgressTimeCycle extends ViewTimeCycle {
    public boolean noSetProgress;

    @Override // androidx.constraintlayout.motion.utils.ViewTimeCycle
    public final boolean setProperty(View view, float f, long j, KeyCache keyCache) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(get(f, j, view, keyCache));
            // Returns the inherited mContinue flag unchanged.
            return this.mContinue;
        } else if (this.noSetProgress) {
            return false;
        } else {
            // Other views are driven through a reflective setProgress(float), if they have one.
            Method method = null;
            try {
                method = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException e) {
                // The flag belongs to this instance, not to a view class, so one view without the
                // method turns off the reflective path for every later view this cycle handles;
                // this particular call still returns mContinue.
                this.noSetProgress = true;
            }
            if (method != null) {
                try {
                    method.invoke(view, Float.valueOf(get(f, j, view, keyCache)));
                } catch (IllegalAccessException e) {
                    // Access and invocation failures are only logged and do not set the flag, so
                    // the reflective call is tried again on the next frame.
                    Log.e("ViewTimeCycle", "unable to setProgress", e);
                } catch (InvocationTargetException e) {
                    Log.e("ViewTimeCycle", "unable to setProgress", e);
                }
            }
            return this.mContinue;
        }
    }
}
