/*
 * Gives the client-settings popup fragment its Hilt setup. The fragment's context is replaced by a
 * component-aware wrapper that getContext returns and that cloned layout inflaters use, and the
 * default ViewModel factory is routed through Hilt. Each onAttach overload builds the wrapper only
 * while fragmentContextWrapper is null and fetches the generated injector only while injected is
 * false, so the first attach does the work whatever its order. generatedComponent reads a
 * FragmentComponentManager that is created on first use under componentManagerLock and kept
 * afterwards.
 */
package aboutscreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.about.ClientSettingsFragment;
import com.prinelio.core.ui.about.ClientSettingsFragment_GeneratedInjector;
import com.prinelio.core.ui.base.BasePopupFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class for {@link ClientSettingsFragment}: wraps its context and resolves its injector.
 */
public abstract class ClientSettingsFragmentBase extends BasePopupFragment implements GeneratedComponentManagerHolder {
    /**
     * Created lazily in componentManager; volatile so the double-checked lock publishes the
     * object fully.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before the injector is read, so a repeated attach through either overload never
     * fetches it twice.
     */
    public boolean injected = false;
    public ContextWrapper fragmentContextWrapper;
    /**
     * Stores isFragmentGetContextFixDisabled for the base context at wrapper creation; getContext
     * consults it when the base context is gone.
     */
    public boolean usesContextFix;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.fragmentContextWrapper;
        // Reattaching is allowed only if no wrapper exists yet or the wrapper's activity is the
        // same object as the one passed in; otherwise checkState fails with the message below.
        boolean expected = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(expected, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            ClientSettingsFragment_GeneratedInjector clientSettingsFragment_Generated = (ClientSettingsFragment_GeneratedInjector) componentManager().generatedComponent();
            ClientSettingsFragment fragment = (ClientSettingsFragment) this;
            // the injector is only null-checked here
            clientSettingsFragment_Generated.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper around itself, so layouts inflated for this
        // fragment get the Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            ClientSettingsFragment_GeneratedInjector clientSettingsFragment_Generated = (ClientSettingsFragment_GeneratedInjector) componentManager().generatedComponent();
            ClientSettingsFragment fragment = (ClientSettingsFragment) this;
            // the injector is only null-checked here
            clientSettingsFragment_Generated.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The first null check avoids locking once the manager exists; the repeated check inside
        // the lock keeps two racing threads from both constructing one.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt as the fallback around which the fragment
        // factory is built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A null base context gives null only while the stored flag is false; if it is true the
        // method goes on to return the wrapper.
        if (super.getContext() == null && !this.usesContextFix) {
            return null;
        }

        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.fragmentContextWrapper;
    }
}
