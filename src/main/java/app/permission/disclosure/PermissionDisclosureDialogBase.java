package app.permission.disclosure;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseComposeDialogFragment;
import com.prinelio.core.ui.permission.PermissionDisclosureDialog;
import com.prinelio.core.ui.permission.PermissionDisclosureDialog_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for the disclosure dialog: wraps the context, builds the component lazily and injects
 * once on attach.
 */
public abstract class PermissionDisclosureDialogBase extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object h() {
        return componentManager().h();
    }

    /**
     * Double-checked locking; the volatile field ensures a second thread sees a fully built
     * manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Context v() {
        // Null until attached, unless an earlier attach left the wrapper in use.
        if (super.v() == null && !contextReady) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            // Records whether the wrapper may be kept after the base context is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.v());
        }
        return contextWrapper;
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater result = super.R(savedInstanceState);
        // Inflated views get the Hilt wrapper so view-level injection finds this fragment's
        // component.
        return result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(result, this));
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        // Both attach overloads may run; the null check keeps one wrapper.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.v());
        }
        // The injected flag keeps injection from running again on a second attach.
        if (!injected) {
            injected = true;
            PermissionDisclosureDialog_GeneratedInjector injector = (PermissionDisclosureDialog_GeneratedInjector) componentManager().h();
            PermissionDisclosureDialog dialog = (PermissionDisclosureDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void K(Activity activity) {
        this.S = true;
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A retained fragment reattached to a different activity would keep the old activity's
        // component, so it is refused here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if(contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.v());
        }
        if (!injected) {
            injected = true;
            PermissionDisclosureDialog_GeneratedInjector injector = (PermissionDisclosureDialog_GeneratedInjector) componentManager().h();
            PermissionDisclosureDialog dialog = (PermissionDisclosureDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory k() {
        // Wraps the default factory so Hilt view models resolve with this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.k());
    }
}
