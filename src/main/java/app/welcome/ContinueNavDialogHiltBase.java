/*
 * Hilt base for the continue-nav dialog fragment. It wraps the host context, lazily builds a
 * FragmentComponentManager and looks up the generated injector once per instance. getContext and
 * both onAttach overloads build the ContextWrapper the first time a host context is available, so
 * later calls return the same wrapper. The two onAttach overloads share the injected flag, so
 * whichever runs first does the component lookup and the other returns early.
 */
package app.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseComposeDialogFragment;
import com.prinelio.core.ui.welcome.ContinueNavDialog;
import com.prinelio.core.ui.welcome.ContinueNavDialog_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class ContinueNavDialogHiltBase extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until a host context first arrives; after that, getContext returns this same wrapper on
     * each call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully constructed
     * manager set by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set from FragmentGetContextFix alongside the wrapper; when true, getContext keeps returning
     * the cached wrapper even after the host context becomes null.
     */
    public boolean fragmentContextFix;
    /**
     * Shared by both onAttach overloads, so the component lookup runs at most once per fragment
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With the host context gone and the flag false, null is returned instead of the old
        // wrapper.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the fragment's attach callback as called
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet; on a later attach, the wrapper
        // must resolve to the activity passed in, or checkState throws with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (this.injected) {
            return;
        }
        this.injected = true;
        ContinueNavDialog_GeneratedInjector continueNavDialog_GeneratedInjector = (ContinueNavDialog_GeneratedInjector) componentManager().generatedComponent();
        ContinueNavDialog injectedDialogFragment = (ContinueNavDialog) this;
        // getClass() throws NullPointerException if the generated component is null, so a missing
        // component fails here during attach.
        continueNavDialog_GeneratedInjector.getClass();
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
        ContinueNavDialog_GeneratedInjector continueNavDialog_GeneratedInjector = (ContinueNavDialog_GeneratedInjector) componentManager().generatedComponent();
        ContinueNavDialog injectedDialogFragment = (ContinueNavDialog) this;
        continueNavDialog_GeneratedInjector.getClass();
    }


   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
       LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
       // Views inflated through the cloned inflater see a component-manager wrapper as their
       // context.
       return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from building two managers.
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
