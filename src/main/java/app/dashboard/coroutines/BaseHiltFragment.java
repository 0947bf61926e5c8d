/*
 * Prepares a dashboard fragment for Hilt injection: whichever onAttach overload runs first wraps
 * the base context through FragmentComponentManager and, once, asks the component manager for the
 * fragment's component. getContext returns that same wrapper, and layout inflaters are cloned onto
 * a fresh wrapper, so views and lookups see the fragment's component context. componentManager()
 * is the single lazy way to reach the component, used both by injection and by
 * generatedComponent(). The concrete fragment must be a DashboardFragment, because injection casts
 * this to that type.
 */
package app.dashboard.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseFragment;
import com.prinelio.core.ui.dashboard.DashboardFragment;
import com.prinelio.core.ui.dashboard.DashboardFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for the dashboard fragment: wraps the context and lazily creates the component
 * manager used for injection.
 */
public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created lazily from the base context by either onAttach overload or by getContext, then
     * kept; the onAttach(Activity) check compares later activities against it.
     */
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Read without the lock first and guarded by componentLock after that; volatile so a manager
     * built on one thread is seen fully built on others.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context; when true,
     * getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextWrapperFixed;
    /**
     * Makes the injection block run once, although both onAttach overloads and repeated attaches
     * reach it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A second attach must come from the activity already behind the wrapper; a different
        // activity fails this check with the given message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            Context inject = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(inject, this);
            this.contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // The result of generatedComponent is cast to DashboardFragment_GeneratedInjector, so
            // a component of any other type fails here with ClassCastException.
            DashboardFragment_GeneratedInjector injector = (DashboardFragment_GeneratedInjector) componentManager().generatedComponent();
            DashboardFragment fragment = (DashboardFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            Context inject = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(inject, this);
            this.contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            DashboardFragment_GeneratedInjector injector = (DashboardFragment_GeneratedInjector) componentManager().generatedComponent();
            DashboardFragment fragment = (DashboardFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every call wraps the inflater's own context anew instead of reusing the cached
        // contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: after detach with the flag false this returns null; with the flag true it
        // returns the cached wrapper.
        if (super.getContext() == null && !this.contextWrapperFixed) {
            return null;
        } else {
            if (this.contextWrapper == null) {
                Context inject = super.getContext();
                this.contextWrapper = FragmentComponentManager.createContextWrapper(inject, this);
                this.contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
            return this.contextWrapper;
        }
    }

    /**
     * Checks the field before and after taking the lock, so at most one FragmentComponentManager
     * is built even when threads race, and later calls skip the lock.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
