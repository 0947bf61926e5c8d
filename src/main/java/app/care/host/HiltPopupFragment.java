package app.care.host;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BasePopupFragment;
import com.prinelio.core.ui.care.CareFragment;
import com.prinelio.core.ui.care.CareFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for the care popup; the context wrapper and the component manager are each created at
 * most once per instance.
 */
public abstract class HiltPopupFragment extends BasePopupFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        super.K(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails when the fragment is attached again to a different activity, since the existing
        // wrapper still holds the first one.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both attach paths build the wrapper only while it is null, so whichever runs first wins
        // and the other leaves it alone.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.contextFixEnabled = FragmentGetContextFix.a(super.v());
        }
        // The flag makes injection run once even when both attach callbacks fire.
        if (!this.injected) {
            this.injected = true;
            // Resolves the component for this fragment; nothing further is injected.
            CareFragment_GeneratedInjector injector = (CareFragment_GeneratedInjector) getComponentManager().h();
            CareFragment fragment = (CareFragment) this;
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        // Same lazy setup as the activity overload, so either attach callback is enough.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.contextFixEnabled = FragmentGetContextFix.a(super.v());
        }
        if (!this.injected) {
            this.injected = true;
            // Resolves the component for this fragment; nothing further is injected.
            CareFragment_GeneratedInjector injector = (CareFragment_GeneratedInjector) getComponentManager().h();
            CareFragment fragment = (CareFragment) this;
        }
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater inflater = super.R(savedInstanceState);
        // Clones the inflater so inflated views see the fragment wrapper as their context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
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
        // Returns null before attach unless the context fix flag was set on an earlier attach.
        if (super.v() == null && !this.contextFixEnabled) {
            return null;
        }
        // Builds the wrapper lazily when the context is read before either attach callback.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.contextFixEnabled = FragmentGetContextFix.a(super.v());
        }
        return this.contextWrapper;
    }

    /**
     * Double-checked locking: the volatile field lets the outer check skip the lock once the
     * manager exists.
     */
    public final FragmentComponentManager getComponentManager() {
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
