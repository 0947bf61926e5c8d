/*
 * Hilt base for the gender filter fragment. It wraps the fragment's context in a component-aware
 * context, injects the fragment once, and routes inflaters, the view model factory and the
 * generated component through one lazily built FragmentComponentManager. Both onAttach overloads
 * share the same wrapper and injected flag, so whichever runs first does the setup and later calls
 * reuse it.
 */
package search.filter.gender;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.search.filter.base.BaseFilterListFragment;
import com.prinelio.core.ui.search.filter.gender.GenderFilterFragment;
import com.prinelio.core.ui.search.filter.gender.GenderFilterFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableGenderFilterFragment extends BaseFilterListFragment implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   /**
    * Set from FragmentGetContextFix when the wrapper is made; getContext returns null only when
    * this is false and the base fragment has no context.
    */
   public boolean contextWrapperReady;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Guards injection so repeated attach calls inject only once; it is set before the component is
    * fetched.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // A wrapper built for an earlier activity means the fragment was kept across activities, and
      // the state check rejects that with an IllegalStateException.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      if (this.contextWrapper == null) {
         wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapper = wrapper;
         this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      if (!this.injected) {
         this.injected = true;
         // The component is cast to the generated injector and the fragment to
         // GenderFilterFragment, so a subclass that is not a GenderFilterFragment fails here with
         // a ClassCastException.
         GenderFilterFragment_GeneratedInjector injector = (GenderFilterFragment_GeneratedInjector)this.componentManager().generatedComponent();
         GenderFilterFragment fragment = (GenderFilterFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      if (!this.injected) {
         this.injected = true;
         GenderFilterFragment_GeneratedInjector injector = (GenderFilterFragment_GeneratedInjector)this.componentManager().generatedComponent();
         GenderFilterFragment fragment = (GenderFilterFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The cloned inflater uses a wrapper built around the base inflater, so views inflated in
      // this fragment get a component-aware context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The inherited default factory is handed to Hilt's fragment factory, which is returned in
      // its place.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextWrapperReady) {
         return null;
      } else {
         // Builds the wrapper on demand when getContext is called before either onAttach has made
         // one.
         if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }

         return this.contextWrapper;
      }
   }

   // Lazily creates the component manager with double-checked locking.
   public final FragmentComponentManager componentManager() {
      // The field is volatile so the unlocked first read sees a fully built manager published by
      // another thread.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }
}
