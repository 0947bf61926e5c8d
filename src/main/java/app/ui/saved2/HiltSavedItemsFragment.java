/*
 * Hilt-style base fragment that owns a lazily created FragmentComponentManager, wraps the
 * fragment's context and layout inflater with that manager's context wrapper, and routes default
 * ViewModel factories through Hilt. Both onAttach overloads build the wrapper once and then run a
 * one-time type check against the generated component. After that, getContext and
 * onGetLayoutInflater hand out the wrapped context. The wrapper, needsContextFix and injected are
 * plain, unsynchronized fields shared by these methods; only the component manager is guarded by a
 * lock.
 */
package app.ui.saved2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.saved.BaseSavedItemsFragment;
import com.prinelio.core.ui.saved.providers.SavedProvidersFragment;
import com.prinelio.core.ui.saved.providers.SavedProvidersFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSavedItemsFragment<I, D> extends BaseSavedItemsFragment<I, D> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked read in componentManager() sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean needsContextFix;
    public ContextWrapper fragmentContextWrapper;

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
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
        // Hands the superclass factory to DefaultViewModelFactories.getFragmentFactory, which
        // decides the factory used for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = fragmentContextWrapper;
        // A fragment that already holds a wrapper may only be reattached to the activity that
        // wrapper was built for; a retained fragment moved to a new activity fails this check with
        // the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper and needsContextFix are set together, and only on the first attach, so later
        // attaches keep the original wrapper.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // The flag makes the check run once per instance. The cast of this requires every subclass
        // to be a SavedProvidersFragment; any other subclass throws ClassCastException on attach.
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            SavedProvidersFragment_GeneratedInjector injector = (SavedProvidersFragment_GeneratedInjector) componentManager().generatedComponent();
            SavedProvidersFragment fragment = (SavedProvidersFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path skips the same-activity check and only builds
        // the wrapper if none exists yet.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            SavedProvidersFragment_GeneratedInjector injector = (SavedProvidersFragment_GeneratedInjector) componentManager().generatedComponent();
            SavedProvidersFragment fragment = (SavedProvidersFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapper built from it means views inflated for this fragment
        // see the component manager's context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless needsContextFix is true; in that case the wrapper is
        // returned, or created, even without a base context.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        // Lazily builds the wrapper for calls that arrive before onAttach has set it.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return fragmentContextWrapper;
    }
}
