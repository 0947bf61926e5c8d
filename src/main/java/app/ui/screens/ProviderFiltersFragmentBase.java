/*
 * Gives the provider filters fragment a Hilt component and a wrapped context. Both onAttach
 * overloads and getContext lazily build a context wrapper around the fragment's base context. The
 * first attach also fetches the generated component once, through a FragmentComponentManager that
 * is built lazily under a lock. The layout inflater and the default ViewModel factory are routed
 * through the same component manager, so views and view models created for the fragment are tied
 * to its component.
 */
package app.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BasePopupFragment;
import com.prinelio.core.ui.providers.filter.ProviderFiltersFragment;
import com.prinelio.core.ui.providers.filter.ProviderFiltersFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class ProviderFiltersFragmentBase extends BasePopupFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach or the first getContext call and kept afterwards. getContext
     * returns this wrapper instead of the raw base context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is built. When true, getContext keeps returning
     * the existing wrapper even after the base context has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Marked volatile so the double-checked creation in componentManager makes a fully built
     * manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Makes the component lookup in onAttach run at most once, even though both onAttach overloads
     * may be called.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again with the same activity passes. Attaching to a different activity while a
        // wrapper exists throws IllegalStateException, because the wrapper is bound to the first
        // context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // The flag is set before the component is fetched, so a later attach skips the lookup even
        // if the first attempt threw.
        if (!this.injected) {
            this.injected = true;
            // The generated injector has no members to inject; only the component and fragment types are checked.
            ProviderFiltersFragment_GeneratedInjector injector = (ProviderFiltersFragment_GeneratedInjector) componentManager().generatedComponent();
            ProviderFiltersFragment fragment = (ProviderFiltersFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload has no activity check. It only builds the wrapper and does the one-time
        // lookup if the other overload has not already done so.
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            ProviderFiltersFragment_GeneratedInjector injector = (ProviderFiltersFragment_GeneratedInjector) componentManager().generatedComponent();
            ProviderFiltersFragment fragment = (ProviderFiltersFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapped for this fragment, so views it inflates
        // get a context tied to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework factory to Hilt's DefaultViewModelFactories, which returns the
        // factory used for view models requested without an explicit one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach the base context is null. With the flag false, this returns null rather
        // than the stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Builds the wrapper lazily when getContext runs before onAttach has created it.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked read avoids taking the lock once the manager exists. The second read inside
        // the lock stops two threads from each building a manager.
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
