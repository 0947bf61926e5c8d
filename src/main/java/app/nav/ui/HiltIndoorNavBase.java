/*
 * Hilt base for the indoor navigation fragment. It wraps the fragment's context in a Hilt context
 * wrapper, builds the fragment component on first use, and injects the fragment during attach.
 * Both onAttach overloads, getContext and onGetLayoutInflater go through FragmentComponentManager.
 * The injected flag limits injection to a single run however often attach fires. The component
 * manager is created lazily under a lock, so generatedComponent and the injection path share one
 * instance.
 */
package app.nav.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BasePopupFragment;
import com.prinelio.core.ui.nav.IndoorNavFragment;
import com.prinelio.core.ui.nav.IndoorNavFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltIndoorNavBase extends BasePopupFragment implements GeneratedComponentManagerHolder {
   /**
    * Created lazily from the base context on the first attach or getContext call and then kept;
    * any later activity attach must resolve to the same activity.
    */
   public ContextWrapper fragmentContextWrapper;
   /**
    * Caches whether the get-context fix is disabled; when true, getContext keeps handing out the
    * wrapper even after the base context is gone.
    */
   public boolean contextWrapperFromFlag;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final void onAttach(final Activity activity) {
      super.onAttach(activity);
      final ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
      boolean activityChecked;
      // A wrapper already built for a different activity means the fragment was attached again
      // elsewhere, and checkState then throws with the message below.
      if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
         activityChecked = true;
      } else {
         activityChecked = false;
      }

      Preconditions.checkState(activityChecked, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      if (this.fragmentContextWrapper == null) {
         Context baseContext = super.getContext();
         this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
         this.contextWrapperFromFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      // Set before injecting, so a second attach through either overload skips this. If injection
      // throws, the flag stays true and it is not retried.
      if (!this.injected) {
         this.injected = true;
         IndoorNavFragment_GeneratedInjector injector = (IndoorNavFragment_GeneratedInjector) this.componentManager().generatedComponent();
         IndoorNavFragment fragment = (IndoorNavFragment) this;
         injector.injectIndoorNavFragment(fragment);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      if (this.fragmentContextWrapper == null) {
         Context baseContext = super.getContext();
         this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
         this.contextWrapperFromFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      if (!this.injected) {
         this.injected = true;
         IndoorNavFragment_GeneratedInjector injector = (IndoorNavFragment_GeneratedInjector) this.componentManager().generatedComponent();
         IndoorNavFragment fragment = (IndoorNavFragment) this;
         injector.injectIndoorNavFragment(fragment);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater onto a wrapper of itself so that views inflated for this fragment see
      // the Hilt context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models are resolved through this fragment's Hilt
      // component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Once the base context is gone, null is returned unless the cached flag is true.
      if (super.getContext() == null && !this.contextWrapperFromFlag) {
         return null;
      }
      if (this.fragmentContextWrapper == null) {
         Context baseContext = super.getContext();
         this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
         this.contextWrapperFromFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      return this.fragmentContextWrapper;
   }

   public final FragmentComponentManager componentManager() {
      // The volatile read skips the lock once the manager exists, and the second check inside the
      // lock stops two racing threads from each creating one.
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
