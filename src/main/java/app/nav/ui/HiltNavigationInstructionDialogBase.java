/*
 * Hilt base for the navigation instruction dialog. It wraps the dialog's context in a Hilt context
 * wrapper and lazily creates the fragment component manager. On the first attach, it resolves the
 * generated component. Both onAttach overloads and getContext build the same cached wrapper only
 * when none exists yet, and onGetLayoutInflater and the view model factory route inflation and
 * view models through Hilt. The injected flag and the locked component manager mean each instance
 * looks up its component once and keeps one manager.
 */
package app.nav.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseComposeDialogFragment;
import com.prinelio.core.ui.nav.NavigationInstructionDialog;
import com.prinelio.core.ui.nav.NavigationInstructionDialog_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltNavigationInstructionDialogBase extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {
   /**
    * Holds the single Hilt wrapper around the base context; after it is first built, it is never
    * replaced.
    */
   public ContextWrapper fragmentContextWrapper;
   /**
    * True when the get-context fix is disabled, which lets getContext return the wrapper even
    * while the base context is null.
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
      // Passes on the first attach, when no wrapper exists, or when the existing wrapper belongs
      // to the same activity. Any other activity makes checkState throw.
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

      // The flag is raised first, so repeated attaches from either overload do the lookup only
      // once.
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected; the injector is only looked up and checked.
         NavigationInstructionDialog_GeneratedInjector injector = (NavigationInstructionDialog_GeneratedInjector) this.componentManager().generatedComponent();
         NavigationInstructionDialog dialog = (NavigationInstructionDialog) this;
         injector.getClass();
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
         // Nothing is injected; the injector is only looked up and checked.
         NavigationInstructionDialog_GeneratedInjector injector = (NavigationInstructionDialog_GeneratedInjector) this.componentManager().generatedComponent();
         NavigationInstructionDialog dialog = (NavigationInstructionDialog) this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through this inflater get the Hilt wrapper as their context rather than the
      // plain base context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory is layered over the superclass default so that annotated view
      // models resolve from this component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking on a volatile field: concurrent first calls still create exactly
      // one manager, and later calls skip the lock.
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
      // Detached with the fix enabled: the method returns null instead of a stale wrapper.
      if (super.getContext() == null && !this.contextWrapperFromFlag) {
         return null;
      }
      // Lazily builds the wrapper here too, so getContext works even if called before either
      // attach overload has run.
      if (this.fragmentContextWrapper == null) {
         Context baseContext = super.getContext();
         this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
         this.contextWrapperFromFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      return this.fragmentContextWrapper;
   }

}
