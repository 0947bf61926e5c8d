/*
 * Hilt base for the parking arrival dialog. It keeps one Hilt context wrapper and one lazily built
 * fragment component manager per instance. Attach checks that the fragment is not re-attached to
 * another activity, builds the wrapper if needed, and resolves the generated component once.
 * getContext, onGetLayoutInflater and the view model factory all hand out Hilt-aware versions of
 * the framework objects, so later lookups from the dialog go through the same component.
 */
package app.nav.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseComposeDialogFragment;
import com.prinelio.core.ui.nav.ParkingArrivalDialog;
import com.prinelio.core.ui.nav.ParkingArrivalDialog_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltParkingArrivalDialogBase extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the superclass context and returned by getContext from then on.
     */
    public ContextWrapper fragmentContextWrapper;
    /**
     * Records the get-context fix flag at wrapper creation; getContext uses it to decide whether a
     * detached fragment still gets the wrapper.
     */
    public boolean contextWrapperFromFlag;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.fragmentContextWrapper;
        // With a wrapper already present, its activity must equal the one being attached.
        // Otherwise checkState throws, because the wrapper would point at the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.fragmentContextWrapper == null) {
            Context baseContext = super.getContext();
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.contextWrapperFromFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // Guarded by a plain boolean, so the lookup runs on the first attach only, whichever
        // overload comes first.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the injector is only looked up and checked.
            ParkingArrivalDialog_GeneratedInjector injector = (ParkingArrivalDialog_GeneratedInjector) componentManager().generatedComponent();
            ParkingArrivalDialog dialog = (ParkingArrivalDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.fragmentContextWrapper == null) {
            Context baseContext = super.getContext();
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.contextWrapperFromFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the injector is only looked up and checked.
            ParkingArrivalDialog_GeneratedInjector injector = (ParkingArrivalDialog_GeneratedInjector) componentManager().generatedComponent();
            ParkingArrivalDialog dialog = (ParkingArrivalDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper built around the original inflater, so
        // inflated views can reach this component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the fallback for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // The first null check avoids locking on every call. The second, inside the lock, keeps a
        // thread that lost the race from replacing the manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Context getContext() {
        // Returns null when the base context is missing and the fix flag is false.
        if (super.getContext() == null && !this.contextWrapperFromFlag) {
            return null;
        }
        // Creates the wrapper on demand if getContext is called before attach has built it.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperFromFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.fragmentContextWrapper;
    }
}
