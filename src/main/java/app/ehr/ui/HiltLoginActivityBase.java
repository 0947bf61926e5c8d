package app.ehr.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.prinelio.core.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base activity that owns the dependency injection component and scopes saved-state handling to
 * this activity.
 */
public abstract class HiltLoginActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lazy creation publishes a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public HiltLoginActivityBase() {
        // The listener is registered in the constructor, so injection happens before onCreate's
        // body runs.
        K(new HiltInjectListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Lazily created with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object h() {
        return getComponentManager().h();
    }

    @Override
    public final ViewModelProvider.Factory k() {
        // Wraps the default factory so view models can receive injected dependencies.
        return DefaultViewModelFactories.a(this, super.k());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a generated component application there is nothing to bind, so saved-state setup
        // is skipped.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        ActivityComponentManager componentManager = getComponentManager();
        this.savedStateHandleHolder = componentManager.b();
        // Creation extras are attached only when the holder reports it needs them.
        if (this.savedStateHandleHolder.a()) {
            this.savedStateHandleHolder.a = (MutableCreationExtras) l();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Releases the extras reference when the activity is destroyed.
            savedStateHandleHolder.a = null;
        }
    }
}
