/*
 * Hilt-wired base activity. The constructor registers a listener that injects dependencies, and
 * componentManager builds the component once, on first use. The view model factory and the
 * saved-state holder both come from that component, and the holder is cleared again in onDestroy.
 */
package app.ehr.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltLoginActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager published by one thread inside the lock is seen fully constructed
     * by threads that read it without the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public HiltLoginActivityBase() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new HiltInjectListener(this));
    }

    public final ActivityComponentManager componentManager() {
        // Lazily created with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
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
        // Without a Hilt application the method returns early and leaves savedStateHandleHolder
        // null, which is why onDestroy checks for null.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        ActivityComponentManager componentManager = componentManager();
        this.savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
