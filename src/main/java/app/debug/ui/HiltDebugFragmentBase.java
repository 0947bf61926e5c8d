/*
 * Hilt glue base for DebugFragment that supplies a component manager, a wrapped Context and a Hilt
 * ViewModel factory. The component manager is created lazily under componentManagerLock, and
 * generatedComponent reads through it. Both onAttach overloads and getContext share the same lazy
 * setup of contextWrapper and usesContextFix. The attach paths also fetch the generated component
 * once, guarded by injectionDone. onAttach(Activity) additionally requires any repeated attach to
 * come from the Activity the existing wrapper belongs to.
 */
package app.debug.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BasePopupFragment;
import com.prinelio.core.ui.debug.DebugFragment;
import com.prinelio.core.ui.debug.DebugFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDebugFragmentBase extends BasePopupFragment implements GeneratedComponentManagerHolder {

    // Cached wrapper around this Fragment's base Context
    public ContextWrapper contextWrapper;

    // Result of the FragmentGetContextFix check for the base Context
    public boolean usesContextFix;

    // Lazily created component manager for this Fragment
    public volatile FragmentComponentManager componentManager;

    // true once the injector has been obtained
    public boolean injectionDone = false;

    // Lock guarding creation of the component manager
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager() so the manager exists before its component is read.
        return componentManager().generatedComponent();
    }

    // Returns the component manager, creating it once under the lock

    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the unlocked first read see a fully
        // built manager, and the second check under the lock stops two threads from each creating
        // one.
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper and flag are built only on the first attach; later attaches keep both as
        // they are.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // injectionDone is set before the component is fetched, so a repeated attach skips this
        // block. The cast throws ClassCastException if the generated component is not a
        // DebugFragment_GeneratedInjector.
        if (!injectionDone) {
            injectionDone = true;
            DebugFragment_GeneratedInjector injector =
                    ((DebugFragment_GeneratedInjector) this.generatedComponent());
            DebugFragment fragment = (DebugFragment) (Object) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // checkState throws IllegalStateException with this message when a wrapper already exists
        // and the Activity found from it differs from the one now attaching. The first attach,
        // with no wrapper yet, passes.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injectionDone) {
            injectionDone = true;
            DebugFragment_GeneratedInjector injector =
                    ((DebugFragment_GeneratedInjector) this.generatedComponent());
            DebugFragment fragment = (DebugFragment) (Object) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone is built from the superclass inflater; the cached contextWrapper is not used
        // on this path.
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clone the inflater so inflated views get a FragmentContextWrapper
        return superInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    // Returns the Hilt ViewModel factory for this Fragment

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt's fragment factory
        // delegates to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // No base Context and no fix flag: nothing to wrap
        if (super.getContext() == null) {
            // With no base Context from the superclass and the stored flag false, null is
            // returned. With the flag true, execution continues and the cached wrapper is returned
            // even though the superclass has no Context.
            if (!usesContextFix) {
                return null;
            }
        }
        // Lazy fallback for calls made before onAttach has built the wrapper; it also sets
        // usesContextFix from the same base Context.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return contextWrapper;
    }
}
