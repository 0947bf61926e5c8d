/*
 * Time cycle that writes its sampled value into one built-in View property, chosen by the id given
 * at construction. Each call samples get at position f and time j, applies the result with the
 * matching setter and returns the inherited mContinue flag.
 */
package app.ui.motion2;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.utils.ViewTimeCycle;

public final class PropertyTimeCycle extends ViewTimeCycle {
    /**
     * 0 alpha, 1 elevation, 2 rotation, 3 rotationX, 4 rotationY, 5 scaleX, 6 scaleY, 7
     * translationX, 8 translationY; any other value, including a negative one, sets translationZ.
     */
    public final int propertyId;

    public PropertyTimeCycle(int i) {
        super();
        this.propertyId = i;
    }

    @Override // androidx.constraintlayout.motion.utils.ViewTimeCycle
    public final boolean setProperty(View view, float f, long j, KeyCache keyCache) {
        // The value is sampled inside each branch, so each frame makes exactly one get call.
        switch (this.propertyId) {
            case 0:
                view.setAlpha(get(f, j, view, keyCache));
                return this.mContinue;
            case 1:
                view.setElevation(get(f, j, view, keyCache));
                return this.mContinue;
            case 2:
                view.setRotation(get(f, j, view, keyCache));
                return this.mContinue;
            case 3:
                view.setRotationX(get(f, j, view, keyCache));
                return this.mContinue;
            case 4:
                view.setRotationY(get(f, j, view, keyCache));
                return this.mContinue;
            case 5:
                view.setScaleX(get(f, j, view, keyCache));
                return this.mContinue;
            case 6:
                view.setScaleY(get(f, j, view, keyCache));
                return this.mContinue;
            case 7:
                view.setTranslationX(get(f, j, view, keyCache));
                return this.mContinue;
            case 8:
                view.setTranslationY(get(f, j, view, keyCache));
                return this.mContinue;
            default:
                view.setTranslationZ(get(f, j, view, keyCache));
                return this.mContinue;
        }
    }
}
