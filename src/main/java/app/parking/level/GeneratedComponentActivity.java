/*
 * Base activity that attaches a Hilt activity component to itself and has a context-available
 * listener inject it. The component manager is created lazily under a lock. generatedComponent,
 * the injector and onCreate all reach it through componentManager(). onCreate binds the manager's
 * SavedStateHandleHolder only when the application is a GeneratedComponentManager, and onDestroy
 * clears that holder if it was bound. Hilt's activity factory wraps the default ViewModel factory.
 */
package app.parking.level;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class GeneratedComponentActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first read in componentManager() sees a manager that another
     * thread has fully published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * LevelParkingInjector sets this flag, so injection runs at most once even if the context
     * becomes available again.
     */
    public boolean injected = false;
    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it before clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public GeneratedComponentActivity() {
        // Registered in the constructor, so injection runs as soon as the context is available
        // rather than waiting for later setup.
        addOnContextAvailableListener(new LevelParkingInjector(this));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two racing threads
        // from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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
        // Hilt's activity factory is given the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a Hilt GeneratedComponentManager, no holder is fetched and
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // The holder's extras are filled from the default creation extras only when isInvalid()
            // reports true.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /** Opens indoor navigation to the place with id [index]; saved levels route to the parking. */
    public void openIndoorNav(int index, boolean saved) {
        // Passes index and saved straight to handleIndoorNavTrigger without checking or changing
        // them.
        handleIndoorNavTrigger(index, saved);
    }
}
