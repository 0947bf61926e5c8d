package app.navbar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseFragment;
import com.prinelio.core.ui.navbar.NavBarFragment;
import com.prinelio.core.ui.navbar.NavBarFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Gives the nav bar fragment a Hilt component and a context wrapper. Injection runs at most once,
 * guarded by the injected flag.
 */
public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixed = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        this.S = true;
        boolean z = false;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        if (fragmentContextWrapper != null && FragmentComponentManager.b(fragmentContextWrapper) != activity) {
            z = true;
        }
        // Attaching again to a different activity fails here, because the wrapper and the
        // injection are tied to the first one.
        Preconditions.a(!z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both attach paths create the wrapper lazily, so whichever one runs first creates it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.contextFixed = FragmentGetContextFix.a(super.v());
        }
        if (!this.injected) {
            this.injected = true;
            ((NavBarFragment_GeneratedInjector) ((NavBarFragment) this).h()).getClass();
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.contextFixed = FragmentGetContextFix.a(super.v());
        }
        if (!this.injected) {
            this.injected = true;
            ((NavBarFragment_GeneratedInjector) ((NavBarFragment) this).h()).getClass();
        }
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater layoutInflaterR = super.R(bundle);
        // Cloning the inflater with the wrapper lets views inflated here resolve the fragment's
        // component.
        return layoutInflaterR.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterR, this));
    }

    @Override
    public final Object h() {
        return getComponentManager().h();
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }

    @Override
    public final Context v() {
        // Before attach this returns null, unless the context fix flag is set, in which case a
        // wrapper is still returned.
        if (super.v() == null && !this.contextFixed) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.contextFixed = FragmentGetContextFix.a(super.v());
        }
        return this.contextWrapper;
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the field is volatile, so the check outside the lock sees a
        // fully built manager, and only one manager is ever created.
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
