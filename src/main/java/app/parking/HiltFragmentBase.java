/*
 * Gives a Hilt fragment its component, a wrapped context and a view-model factory. Both onAttach
 * overloads and getContext lazily create one context wrapper around the base context. The attach
 * paths also fetch the generated component once, guarded by the injected flag. componentManager
 * builds the FragmentComponentManager at most once under a lock, and generatedComponent and the
 * attach paths go through it.
 */
package app.parking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseFragment;
import com.prinelio.core.ui.parking.spot.SpotParkingFragment;
import com.prinelio.core.ui.parking.spot.SpotParkingFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase
    extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or the first getContext call, whichever comes first, and then
   * reused; getContext returns it instead of the base context.
   */
  public ContextWrapper contextWrapper;
  /**
   * Holds what the library flag reports for the base context at the moment the wrapper is built;
   * getContext consults it when the base context is null.
   */
  public boolean contextFixApplied;
  /**
   * Volatile so that the unlocked first check in componentManager sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  @Override public final void onAttach(Activity activity) {

    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // A second attach must reach the same activity that the existing wrapper already resolves to;
    // a different activity fails this check and attaching stops here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    if (this.contextWrapper == null) {
      Context baseContext = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    if (!this.injected) {
      // The flag is set before the component lookup, so this step runs once per instance even
      // though both attach overloads contain it.
      this.injected = true;
      SpotParkingFragment_GeneratedInjector injector = (SpotParkingFragment_GeneratedInjector) this.componentManager().generatedComponent();
      SpotParkingFragment fragment = (SpotParkingFragment)this;
      injector.getClass();
    }

  }

  @Override public final void onAttach(Context context) {
    super.onAttach(context);
    if (this.contextWrapper == null) {
      Context baseContext = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    if (!this.injected) {
      this.injected = true;
      SpotParkingFragment_GeneratedInjector injector = (SpotParkingFragment_GeneratedInjector) this.componentManager().generatedComponent();
      SpotParkingFragment fragment = (SpotParkingFragment)this;
      injector.getClass();
    }

  }

  @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater handed out is cloned onto a wrapper context tied to this fragment, so views
    // inflated through it see the fragment's wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override public final Context getContext() {
    // Before attach the base context is null; with the flag false this returns null rather than
    // building a wrapper around null.
    if (super.getContext() == null && !this.contextFixApplied) {
      return null;
    } else {
      if (this.contextWrapper == null) {
        Context baseContext = super.getContext();
        this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      return this.contextWrapper;
    }
  }

  @Override public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the field is still null, and the second
    // check stops two racing threads from each creating a manager.
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }

    return this.componentManager;
  }
}
