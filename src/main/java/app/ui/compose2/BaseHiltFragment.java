/*
 * Hilt plumbing for a fragment: it builds a Hilt context wrapper around the host context, lazily
 * creates a single FragmentComponentManager, and routes getContext, layout inflation and the
 * default view-model factory through Hilt. Both onAttach overloads create the wrapper on first
 * attach and set injected, so their later steps run once per instance. getContext can also create
 * the wrapper if it is asked first. Callers must use componentManager() rather than the field,
 * because the field stays null until that call.
 */
package app.ui.compose2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseFragment;
import com.prinelio.core.ui.more.MoreMenuFragment;
import com.prinelio.core.ui.more.MoreMenuFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once and then reused; getContext returns it instead of the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the context seen when the
     * wrapper was made; getContext returns null only when this is false and the host context is
     * null.
     */
    public boolean contextFixApplied;
    /**
     * Volatile so the unlocked first null check in componentManager() sees a fully published
     * manager created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds on first attach, when no wrapper exists yet, or when FragmentComponentManager.findActivity of
        // the wrapper is this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The state check above passed, so any existing wrapper already belongs to this activity
        // and is kept.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // Inject only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MoreMenuFragment_GeneratedInjector) componentManager().generatedComponent()).getClass();
        ((MoreMenuFragment) this).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not check that a second attach uses the same
        // activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MoreMenuFragment_GeneratedInjector) componentManager().generatedComponent()).getClass();
        ((MoreMenuFragment) this).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper, so views inflated through it get a
        // context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory and falls back on it for view
        // models Hilt does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach the host context is null; with contextFixApplied false this returns null
        // rather than building a wrapper.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
