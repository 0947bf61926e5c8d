package com.prinelio.core.ui.startup;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class for {@link StartupActivity}: owns its activity component and injects it once
 * the context is available, before onCreate's body runs.
 */
public abstract class Hilt_StartupActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the double-checked lock in componentManager() publish a fully built manager to
     * other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_StartupActivity() {
        // The listener may fire more than once over the activity's life. The injected flag in
        // inject() keeps injection to a single run.
        addOnContextAvailableListener(context -> inject());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            ((StartupActivity_GeneratedInjector) generatedComponent()).injectStartupActivity((StartupActivity) this);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The lock is taken only while the manager is missing, and only one manager is ever
        // created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that holds a generated component provides the holder. Otherwise
        // savedStateHandleHolder stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets this activity's view model creation extras before any view
            // model asks for it.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
