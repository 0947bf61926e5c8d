/*
 * Hilt base for the parking arrival external-navigation dialog. On the first attach, it wraps the
 * base context in a Hilt context wrapper and injects the dialog through its generated injector. A
 * guard rejects re-attachment to a different activity. getContext, onGetLayoutInflater and the
 * view model factory expose Hilt-aware objects built from the same wrapper and component manager.
 * The component manager is created at most once per instance under a lock.
 */
package app.nav.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseComposeDialogFragment;
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavDialog;
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavDialog_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltParkingArrivalExternalNavDialogBase extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {
   /**
    * Cached Hilt wrapper; when null, the next attach or getContext call builds it.
    */
   public ContextWrapper fragmentContextWrapper;
   /**
    * Mirrors the get-context fix flag read when the wrapper was created; it is consulted only by
    * getContext.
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
      // A first attach, with no wrapper yet, always passes. A later attach passes only when the
      // wrapper resolves to this same activity.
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

      // Marking injected before the call means the other onAttach overload will not inject a
      // second time.
      if (!this.injected) {
         this.injected = true;
         ((ParkingArrivalExternalNavDialog_GeneratedInjector) this.componentManager().generatedComponent()).injectParkingArrivalExternalNavDialog((ParkingArrivalExternalNavDialog) this);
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
         ((ParkingArrivalExternalNavDialog_GeneratedInjector) this.componentManager().generatedComponent()).injectParkingArrivalExternalNavDialog((ParkingArrivalExternalNavDialog) this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflation through the cloned inflater gives views the Hilt wrapper as their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // View models requested by this dialog go through Hilt's fragment factory, falling back to
      // the superclass default.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final FragmentComponentManager componentManager() {
      // Volatile double-checked locking creates one manager even if several threads ask at once.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Context getContext() {
      // After detach, this returns null unless the fix is disabled; in that case it falls through
      // to the cached wrapper.
      if (super.getContext() == null && !this.contextWrapperFromFlag) {
         return null;
      } else {
         if (this.fragmentContextWrapper == null) {
            Context baseContext = super.getContext();
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.contextWrapperFromFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }

         return this.fragmentContextWrapper;
      }
   }
}
