package com.prinelio.core.ui.parking.level.selector;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class for {@link ParkingLevelSelector}: injects the view in its constructor, before the
 * subclass's initializers run.
 */
public abstract class Hilt_ParkingLevelSelector extends FrameLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_ParkingLevelSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public final void inject() {
        // The flag makes inject run once only; later calls, including from subclasses, inject
        // nothing.
        if (!injected) {
            injected = true;
            ((ParkingLevelSelector_GeneratedInjector) generatedComponent()).injectParkingLevelSelector((ParkingLevelSelector) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // The manager is created on first use and then kept, so every injection and component
        // lookup goes through the same manager.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }
}
