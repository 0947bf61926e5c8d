/*
 * Wraps this fragment's context in a component-aware ContextWrapper and lazily creates one
 * FragmentComponentManager for it. Both onAttach overloads create the wrapper once and run the
 * injection step once, guarded by injected. getContext and onGetLayoutInflater hand out the
 * wrapped context, so views and lookups resolve against this fragment's component. The manager is
 * built with double-checked locking, and ViewModels are created through Hilt's fragment factory.
 */
package app.insurance.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.search.filter.base.BaseFilterListFragment;
import com.prinelio.core.ui.search.filter.insurance.InsuranceFilterFragment;
import com.prinelio.core.ui.search.filter.insurance.InsuranceFilterFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInsuranceFilterListFragment extends BaseFilterListFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach or the first getContext call builds it; it is reused after that.
     */
    public ContextWrapper fragmentContextWrapper;
    /**
     * Holds the flag's report that the get-context fix is disabled; when false, getContext returns
     * null while the base context is null.
     */
    public boolean contextFixApplied;
    /**
     * Volatile so a thread that skips the lock in componentManager still sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set once per instance, so the injection step runs only once even when both onAttach
     * overloads fire.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // A first attach (wrapper null) passes, and so does a re-attach to the same activity; a
        // re-attach to a different activity fails the state check.
        boolean sameActivity = fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            // Set before the work so that a later call to the other overload skips it.
            this.injected = true;
            // Only the component and fragment types are checked; no members are injected
            InsuranceFilterFragment_GeneratedInjector injector = (InsuranceFilterFragment_GeneratedInjector) componentManager().generatedComponent();
            // The cast fails unless the concrete subclass is InsuranceFilterFragment.
            InsuranceFilterFragment fragment = (InsuranceFilterFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload does not check for a change of activity; it only builds the wrapper and
        // injects once.
        super.onAttach(context);
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            InsuranceFilterFragment_GeneratedInjector injector = (InsuranceFilterFragment_GeneratedInjector) componentManager().generatedComponent();
            InsuranceFilterFragment fragment = (InsuranceFilterFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapped context, so inflated views see this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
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
        // With the flag false and no base context, this returns null; with the flag true, it falls
        // through and returns the cached or newly built wrapper.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        // Covers getContext being called before onAttach.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.fragmentContextWrapper;
    }

    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking once the manager exists; the inner check stops two racing
        // threads from each creating one.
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
