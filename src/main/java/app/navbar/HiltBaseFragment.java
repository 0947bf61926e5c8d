/*
 * Wires Hilt into a fragment base class: it lazily builds one FragmentComponentManager per
 * instance, wraps the fragment's Context and LayoutInflater with component-aware wrappers, and
 * runs the injection step once on first attach. Both onAttach overloads and getContext share the
 * same lazy contextWrapper setup, so whichever runs first creates it and later calls reuse it.
 * generatedComponent and the injection step both go through componentManager(), which builds the
 * manager at most once even under concurrent calls.
 */
package app.navbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseFragment;
import com.prinelio.core.ui.navbar.NavBarFragment;
import com.prinelio.core.ui.navbar.NavBarFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile so a thread that sees a non-null reference after the double-checked lock also sees
     * the fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled for the base context; getContext returns
     * null for a fragment without a base context only when this is false.
     */
    public boolean contextFixed = false;
    public final Object componentLock = new Object();
    /**
     * Guards the injection step so repeated attaches, through either onAttach overload, inject
     * only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = false;
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A fragment attached to a different activity than the one its existing wrapper belongs to
        // fails the checkState below with the given message.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = true;
        }
        Preconditions.checkState(!z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            // The cast of this to NavBarFragment means a subclass that is not a NavBarFragment
            // fails here with ClassCastException.
            this.injected = true;
            ((NavBarFragment_GeneratedInjector) ((NavBarFragment) this).generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            ((NavBarFragment_GeneratedInjector) ((NavBarFragment) this).generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterR = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a component-aware wrapper so views inflated through it see this
        // fragment's wrapped context.
        return layoutInflaterR.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterR, this));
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
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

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
