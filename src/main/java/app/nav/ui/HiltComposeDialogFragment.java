/*
 * Adds Hilt component wiring to a compose dialog fragment. On attach it builds a context wrapper
 * once, records the context flag and runs member injection once. Context, inflater and view-model
 * factory lookups are routed through a fragment component manager, which componentManager()
 * creates lazily under componentLock and shares with every component lookup.
 */
package app.nav.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseComposeDialogFragment;
import com.prinelio.core.ui.nav.FindingYouDialog;
import com.prinelio.core.ui.nav.FindingYouDialog_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltComposeDialogFragment extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach or the first getContext call and then reused by later attaches.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first null check in componentManager() sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Holds the isFragmentGetContextFixDisabled result; when true, getContext returns the wrapper
     * even while the base context is null.
     */
    public boolean needsContextFix;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // An existing wrapper must belong to the same activity; re-attaching to another activity
        // fails this check with IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // The injected flag makes repeated attaches inject at most once.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the generated injector and the fragment to
            // FindingYouDialog, so the concrete fragment must be that type or a ClassCastException
            // is thrown.
            FindingYouDialog_GeneratedInjector injector = (FindingYouDialog_GeneratedInjector) componentManager().generatedComponent();
            FindingYouDialog dialog = (FindingYouDialog) this;
            // getClass() makes a null injector fail here with NullPointerException.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // The base attach must run before super.getContext() is read so a context exists.
        super.onAttach(context);
        // Performs the same one-time wrapper setup as the Activity overload, without the
        // same-activity check.
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            FindingYouDialog_GeneratedInjector injector = (FindingYouDialog_GeneratedInjector) componentManager().generatedComponent();
            FindingYouDialog dialog = (FindingYouDialog) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper built from it and this fragment, so views it
        // inflates get a context tied to the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models are created through Hilt's fragment
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Uses double-checked locking: the lock is taken only while no manager exists, and the
        // second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the base context is null, and null is returned unless needsContextFix is
        // true.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        // Lets getContext build the wrapper lazily if it is called before onAttach has done so.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }
}
