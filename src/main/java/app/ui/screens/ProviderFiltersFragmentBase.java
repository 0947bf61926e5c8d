package app.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BasePopupFragment;
import com.prinelio.core.ui.providers.filter.ProviderFiltersFragment;
import com.prinelio.core.ui.providers.filter.ProviderFiltersFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for the filters fragment: wraps its context, creates the component lazily and injects
 * once.
 */
public abstract class ProviderFiltersFragmentBase extends BasePopupFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so double-checked creation in obtainComponentManager publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it happens at most once across both attach paths.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void K(Activity activity) {
        S = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A reattach must use the same activity; retained fragments would otherwise keep a stale
        // component.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Context wrapper is created only on the first attach and reused after.
        if (this.contextWrapper == null) {
            Context context = super.v();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.a(super.v());
        }
        if (!this.injected) {
            this.injected = true;
            // The generated injector has no members to inject; only the component and fragment types are checked.
            ProviderFiltersFragment_GeneratedInjector injector = (ProviderFiltersFragment_GeneratedInjector) obtainComponentManager().h();
            ProviderFiltersFragment fragment = (ProviderFiltersFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void L(Context context) {
        super.L(context);
        if (this.contextWrapper == null) {
            Context baseContext = super.v();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
            this.disableGetContextFix = FragmentGetContextFix.a(super.v());
        }
        if (!this.injected) {
            this.injected = true;
            ProviderFiltersFragment_GeneratedInjector injector = (ProviderFiltersFragment_GeneratedInjector) obtainComponentManager().h();
            ProviderFiltersFragment fragment = (ProviderFiltersFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // Inflated views get a context wrapper tied to this fragment, so their injection uses the
        // fragment component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object h() {
        return obtainComponentManager().h();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context v() {
        // Before attach returns null unless the get-context fix is disabled.
        if (super.v() == null && !this.disableGetContextFix) {
            return null;
        }
        // Lazily wraps the context if v is called before attach.
        if (this.contextWrapper == null) {
            Context context = super.v();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.a(super.v());
        }
        return this.contextWrapper;
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null.
     */
    public final FragmentComponentManager obtainComponentManager() {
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
