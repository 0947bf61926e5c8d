/*
 * Hilt base for the welcome dialog fragment. It wraps the host context and looks up the generated
 * WelcomeDialog injector once. Whichever of getContext, onAttach(Activity) or onAttach(Context)
 * first sees a host context builds the ContextWrapper and records the FragmentGetContextFix flag.
 * Both onAttach overloads then check the shared injected flag, so only the first reaches
 * componentManager().generatedComponent(). The ViewModel factory and the layout inflater are also
 * routed through Hilt helpers.
 */
package app.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseComposeDialogFragment;
import com.prinelio.core.ui.welcome.WelcomeDialog;
import com.prinelio.core.ui.welcome.WelcomeDialog_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class WelcomeDialogHiltBase extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Written once under componentManagerLock; volatile lets later readers skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * When true, getContext still returns the cached wrapper after the host context is null; when
     * false, it returns null.
     */
    public boolean fragmentContextFix;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.fragmentContextFix) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed to Hilt's helper, which builds the factory
        // returned here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the fragment's attach callback as called
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Rejects a re-attach to a different activity: the check passes only when no wrapper
        // exists yet or the wrapper resolves to the same activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // A second attach through either overload stops here and does not repeat the lookup.
        if (this.injected) {
            return;
        }
        this.injected = true;
        WelcomeDialog_GeneratedInjector welcomeDialog_GeneratedInjector = (WelcomeDialog_GeneratedInjector) componentManager().generatedComponent();
        WelcomeDialog injectedDialogFragment = (WelcomeDialog) this;
        // getClass() acts as a null check: a null component throws NullPointerException here.
        welcomeDialog_GeneratedInjector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (this.injected) {
            return;
        }
        this.injected = true;
        WelcomeDialog_GeneratedInjector welcomeDialog_GeneratedInjector = (WelcomeDialog_GeneratedInjector) componentManager().generatedComponent();
        WelcomeDialog injectedDialogFragment = (WelcomeDialog) this;
        welcomeDialog_GeneratedInjector.getClass();
    }


   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
       LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
       // Inflation uses a clone whose context is a component-manager wrapper around the inflater,
       // not the plain host context.
       return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking keeps manager creation to one instance even when first calls
        // happen at the same time.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

}
