package app.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BasePopupFragment;
import com.prinelio.core.ui.webview.WebViewFragment;
import com.prinelio.core.ui.webview.WebViewFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * The WebViewFragment casts during injection mean any other subclass fails on first attach.
 */
public abstract class HiltInjectedPopupFragment extends BasePopupFragment implements GeneratedComponentManagerHolder {
    public boolean contextFixApplied;
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

    /**
     * volatile lets the unlocked null check in getFragmentComponentManager see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object h() {
        return getFragmentComponentManager().h();
    }

    /**
     * Double-checked locking: at most one manager is created even when threads race here.
     */
    public final FragmentComponentManager getFragmentComponentManager() {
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
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // Inflated views get a FragmentContextWrapper around this fragment instead of the bare
        // inflater context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void K(Activity activity) {
        this.S = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Fails if a wrapper already exists for a different activity, so one instance cannot be
        // re-attached elsewhere.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.contextFixApplied = FragmentGetContextFix.a(super.v());
        }
        // The injected flag is shared with L, so injection runs once even when both are called.
        if (!this.injected) {
            this.injected = true;
            // The injector has nothing to inject; only the component and fragment types are checked.
            WebViewFragment_GeneratedInjector injector = (WebViewFragment_GeneratedInjector) getFragmentComponentManager().h();
            WebViewFragment webViewFragment = (WebViewFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.contextFixApplied = FragmentGetContextFix.a(super.v());
        }
        if (!this.injected) {
            this.injected = true;
            WebViewFragment_GeneratedInjector injector = (WebViewFragment_GeneratedInjector) getFragmentComponentManager().h();
            WebViewFragment webViewFragment = (WebViewFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context v() {
        // Null only while super.v() is null and contextFixApplied is false; once that flag is
        // true, the wrapper is returned.
        if (super.v() == null && !this.contextFixApplied) {
            return null;
        }
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.contextFixApplied = FragmentGetContextFix.a(super.v());
        }
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }
}
