/*
 * Base popup fragment that connects a Hilt fragment component: it wraps the attach context, builds
 * one FragmentComponentManager per instance on demand, and sends the layout inflater and
 * view-model factory through Hilt. Both onAttach overloads and getContext share the contextWrapper
 * and contextFixEnabled fields, and whichever runs first creates them. The injected flag limits
 * the component lookup to one time per instance. The Activity overload also checks that a later
 * attach uses the same activity as the first.
 */
package app.care.host;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BasePopupFragment;
import com.prinelio.core.ui.care.CareFragment;
import com.prinelio.core.ui.care.CareFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPopupFragment extends BasePopupFragment implements GeneratedComponentManagerHolder {
    /**
     * Set by the first attach or getContext call and reused afterwards, so each later context
     * lookup returns this same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled for the attach context; getContext reads
     * it to decide whether a detached fragment returns null.
     */
    public boolean contextFixEnabled;
    /**
     * Volatile so that the unlocked null check in componentManager sees an instance fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists and its activity differs from the one now attaching,
        // which means this instance was attached to a second activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // This flag stops a second attach of the same instance from repeating the component
        // lookup.
        if (!this.injected) {
            this.injected = true;
            // Resolves the component for this fragment; nothing further is injected.
            CareFragment_GeneratedInjector injector = (CareFragment_GeneratedInjector) componentManager().generatedComponent();
            // This cast throws ClassCastException unless the concrete subclass is a CareFragment.
            CareFragment fragment = (CareFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Resolves the component for this fragment; nothing further is injected.
            CareFragment_GeneratedInjector injector = (CareFragment_GeneratedInjector) componentManager().generatedComponent();
            CareFragment fragment = (CareFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt context wrapper, so views inflated for this fragment
        // resolve through its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which stays the fallback, so Hilt can supply the view
        // models it provides.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When the host context is gone and contextFixEnabled is false, this returns null instead
        // of a wrapper; otherwise it creates the wrapper if needed.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check under componentLock stops two threads from each building one.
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
