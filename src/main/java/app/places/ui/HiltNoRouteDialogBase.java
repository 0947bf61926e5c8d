/*
 * Hilt base for the no-route dialog. It wraps the fragment's context, builds the fragment
 * component manager lazily, and sends view-model factory and layout-inflater lookups through Hilt.
 * Both onAttach overloads and getContext share contextWrapper and fixedContext, and whichever runs
 * first creates them. The injector lookup is guarded by injectorInjected, so it runs at most once
 * per instance. It depends on componentManager(), because the injector is taken from that
 * manager's component.
 */
package app.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseComposeDialogFragment;
import com.prinelio.core.ui.places.NoRouteDialog;
import com.prinelio.core.ui.places.NoRouteDialog_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltNoRouteDialogBase extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach or getContext call and then kept; onAttach(Activity) requires
     * any later activity to match the one this wrapper belongs to.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from the Hilt flag when the wrapper is created; while it is false, getContext returns
     * null whenever the fragment has no base context.
     */
    public boolean fixedContext;
    /**
     * Volatile, so the unlocked first check in componentManager() sees an instance that another
     * thread published under the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injectorInjected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity;
        // A missing wrapper counts as a match, so only attaching a second time to a different
        // activity fails, and checkState then throws with the message below.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // The flag is set before the lookup, so a later onAttach call does not repeat it, even if
        // this lookup throws.
        if (!this.injectorInjected) {
            this.injectorInjected = true;
            // The injector is only resolved and null-checked here.
            NoRouteDialog_GeneratedInjector injector = (NoRouteDialog_GeneratedInjector) componentManager().generatedComponent();
            NoRouteDialog dialog = (NoRouteDialog) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // Same one-time guard as the Activity overload; the two overloads share the flag, so only
        // the first attach of either kind performs the lookup.
        if (!this.injectorInjected) {
            this.injectorInjected = true;
            NoRouteDialog_GeneratedInjector injector = (NoRouteDialog_GeneratedInjector) componentManager().generatedComponent();
            NoRouteDialog dialog = (NoRouteDialog) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper around it gives views inflated by this dialog
        // that wrapped context in place of the inflater's own.
        inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return inflater;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer null test skips the lock once a manager exists, and the
     * inner test stops two racing threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models requested from this fragment are created
        // through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, super.getContext() is null, so with fixedContext false the result is
        // null; in every other case the stored wrapper is returned, and it is created first if
        // absent.
        if (super.getContext() == null && !this.fixedContext) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fixedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.contextWrapper;
    }
}
