/*
 * Base fragment that wires Hilt injection into the indoor map window fragment. A lazily created
 * component manager supplies the generated component, whose injector is called once, on first
 * attach. The host context is wrapped by the component manager and cached, and getContext and
 * onGetLayoutInflater hand out such wrappers so that lookups go through the fragment component.
 * Both onAttach overloads share the same wrap-then-inject steps, guarded by the injected flag, and
 * ViewModel factories are routed through Hilt's fragment factory.
 */
package app.indoor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseFragment;
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment;
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment_GeneratedInjector;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class HiltIndoorMapFragment extends BaseFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {

    /**
     * Created on the first attach or getContext call and reused after that.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the Hilt flag when the wrapper is created; getContext uses it to decide what a
     * detached fragment returns.
     */
    public boolean getContextFixDisabled;
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Makes injection happen once, even when both onAttach overloads run.
     */
    public boolean injected = false;

    /**
     * Double-checked creation: the volatile read skips the lock once the manager exists, and the
     * recheck inside the lock makes concurrent first callers share one manager.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix active (flag false), a detached fragment reports no context rather than a
        // stale wrapper; with the fix disabled, the cached wrapper is still returned.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Fails if a wrapper already exists and its activity differs from the one now attaching,
        // which happens when the fragment instance outlives its activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        // The flag is set before the injector runs; the cast needs the runtime instance to be an
        // IndoorMapWindowFragment.
        if (!this.injected) {
            this.injected = true;
            ((IndoorMapWindowFragment_GeneratedInjector) componentManager().generatedComponent()).injectIndoorMapWindowFragment((IndoorMapWindowFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            ((IndoorMapWindowFragment_GeneratedInjector) componentManager().generatedComponent()).injectIndoorMapWindowFragment((IndoorMapWindowFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a component wrapper, so that views inflated by this fragment
        // see the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Trace hook required by the monitoring interface; the trace is ignored.
     */
    @Override
    public final void _nr_setTrace(Trace trace) {
    }
}
