package app.welcome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseComposeDialogFragment;
import com.prinelio.core.ui.welcome.WelcomeDialog;
import com.prinelio.core.ui.welcome.WelcomeDialog_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for WelcomeDialog: wraps the fragment context, creates the component manager lazily
 * and injects at most once.
 */
public abstract class WelcomeDialogHiltBase extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean fragmentContextFix;
    public boolean injected = false;

    @Override
    public final Context v() {
        // With no host context, null is returned unless the context fix flag was set by an earlier
        // wrap.
        if (super.v() == null && !this.fragmentContextFix) {
            return null;
        }
        // Built once and reused so the returned context stays the same across calls.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.fragmentContextFix = FragmentGetContextFix.a(super.v());
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }

    @Override
    public final void K(Activity activity) {
        // Marks the fragment's attach callback as called
        this.S = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A repeated attach must come from the same activity, because the wrapper is kept from the
        // first attach.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.fragmentContextFix = FragmentGetContextFix.a(super.v());
        }
        // Attach may be reported through both callbacks; this flag stops a second injection.
        if (this.injected) {
            return;
        }
        this.injected = true;
        WelcomeDialog_GeneratedInjector welcomeDialog_GeneratedInjector = (WelcomeDialog_GeneratedInjector) getComponentManager().h();
        WelcomeDialog injectedDialogFragment = (WelcomeDialog) this;
        welcomeDialog_GeneratedInjector.getClass();
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.fragmentContextFix = FragmentGetContextFix.a(super.v());
        }
        if (this.injected) {
            return;
        }
        this.injected = true;
        WelcomeDialog_GeneratedInjector welcomeDialog_GeneratedInjector = (WelcomeDialog_GeneratedInjector) getComponentManager().h();
        WelcomeDialog injectedDialogFragment = (WelcomeDialog) this;
        welcomeDialog_GeneratedInjector.getClass();
    }


   @Override
   public final LayoutInflater R(Bundle savedInstanceState) {
       LayoutInflater layoutInflater = super.R(savedInstanceState);
       // Cloning with a fragment context wrapper lets inflated views reach the fragment component.
       return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
   }

    @Override
    public final Object h() {
        return getComponentManager().h();
    }

    /**
     * Double-checked locking on a volatile field ensures a single manager instance under
     * concurrent access.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

}
