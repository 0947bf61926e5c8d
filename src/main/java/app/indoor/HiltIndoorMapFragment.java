package app.indoor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment;
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment_GeneratedInjector;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class HiltIndoorMapFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean getContextFixDisabled;
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking on a volatile field, so at most one FragmentComponentManager is ever
     * created, even with concurrent callers.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public final Object h() {
        return componentManager().h();
    }

    @Override
    public final Context v() {
        // With no host context, this returns null unless the flag set from FragmentGetContextFix
        // is true; in that case the cached wrapper is still returned.
        if (super.v() == null && !this.getContextFixDisabled) {
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.getContextFixDisabled = FragmentGetContextFix.a(super.v());
        }
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory k() {
        return DefaultViewModelFactories.b(this, super.k());
    }

    @Override
    public final void K(Activity activity) {
        S = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A repeat attach must be to the same activity the existing wrapper holds, or the check
        // fails.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.getContextFixDisabled = FragmentGetContextFix.a(super.v());
        }
        // Both attach paths run this block, and the injected flag keeps injection to a single run
        // per instance.
        if (!this.injected) {
            this.injected = true;
            ((IndoorMapWindowFragment_GeneratedInjector) componentManager().h()).inject((IndoorMapWindowFragment) this);
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.getContextFixDisabled = FragmentGetContextFix.a(super.v());
        }
        if (!this.injected) {
            this.injected = true;
            ((IndoorMapWindowFragment_GeneratedInjector) componentManager().h()).inject((IndoorMapWindowFragment) this);
        }
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // Views inflated through this inflater get a context that wraps this fragment, not the
        // bare activity.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void X() {
        S = true;
    }

    @Override
    public void Y() {
        S = true;
    }

    @Override
    public final void _nr_setTrace(Trace trace) {
    }
}
