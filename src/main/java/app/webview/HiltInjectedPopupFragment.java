/*
 * Base class that gives the web view fragment its Hilt component, a wrapped context and a
 * ViewModel factory. A FragmentComponentManager is built lazily and shared by generatedComponent
 * and both attach paths. Both onAttach overloads and getContext create the context wrapper on
 * first need and set contextFixApplied from FragmentGetContextFix in the same step, so the flag
 * always matches the wrapper's creation. The injected flag limits the component lookup and type
 * casts to the first attach.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import webview.WebViewBaseFragment;
import com.prinelio.core.ui.webview.WebViewFragment;
import com.prinelio.core.ui.webview.WebViewFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedPopupFragment extends WebViewBaseFragment implements GeneratedComponentManagerHolder {
    public boolean contextFixApplied;
    public ContextWrapper fragmentContextWrapper;

    /**
     * Written once under componentManagerLock; volatile, so a thread that reads it as non-null
     * also sees the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked: the unlocked read avoids locking once the manager exists, and the second
        // check inside the lock keeps two threads that both passed the first check from each
        // building a manager.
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the parent inflater with a context wrapped by FragmentComponentManager, so views
        // inflated through it get the wrapped context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Fails with the message below when a wrapper already exists and its activity differs from
        // the one now attaching, as when the fragment is re-attached to a new activity; a first
        // attach or the same activity passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // Whichever overload runs first sets the flag, so the lookup and casts happen once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            // The injector has nothing to inject; only the component and fragment types are checked.
            WebViewFragment_GeneratedInjector injector = (WebViewFragment_GeneratedInjector) componentManager().generatedComponent();
            WebViewFragment webViewFragment = (WebViewFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does no same-activity check and only fills a
        // missing wrapper.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            WebViewFragment_GeneratedInjector injector = (WebViewFragment_GeneratedInjector) componentManager().generatedComponent();
            WebViewFragment webViewFragment = (WebViewFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Null only while super.getContext() is null and contextFixApplied is false; once that flag is
        // true, the wrapper is returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's factory through DefaultViewModelFactories.getFragmentFactory
        // rather than returning it directly.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
