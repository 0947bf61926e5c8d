package search.filter.gender;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.search.filter.base.BaseFilterListFragment;
import com.prinelio.core.ui.search.filter.gender.GenderFilterFragment;
import com.prinelio.core.ui.search.filter.gender.GenderFilterFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Sets up the Hilt context wrapper and injection for the gender filter fragment.
 */
public abstract class InjectableGenderFilterFragment extends BaseFilterListFragment implements GeneratedComponentManagerHolder {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextWrapperReady;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final void K(Activity activity) {
      this.S = true;
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // An existing wrapper must belong to the same activity; re-attaching to another one fails
      // the check below.
      if (wrapper != null && FragmentComponentManager.b(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.a(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // The wrapper is built once and kept across later attach calls.
      if (this.contextWrapper == null) {
         wrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
         this.contextWrapper = wrapper;
         // Records whether the base context may be null while this still returns the wrapper.
         this.contextWrapperReady = FragmentGetContextFix.a(super.v());
      }

      // The flag makes injection run at most once, even though both attach paths reach it.
      if (!this.injected) {
         this.injected = true;
         // Fetching the injector builds the component manager on first use.
         GenderFilterFragment_GeneratedInjector injector = (GenderFilterFragment_GeneratedInjector)this.getComponentManager().h();
         GenderFilterFragment fragment = (GenderFilterFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final void L(Context context) {
      // The base attach runs first so that the base context is set before it is wrapped.
      super.L(context);
      if (this.contextWrapper == null) {
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
         this.contextWrapperReady = FragmentGetContextFix.a(super.v());
      }

      if (!this.injected) {
         this.injected = true;
         GenderFilterFragment_GeneratedInjector injector = (GenderFilterFragment_GeneratedInjector)this.getComponentManager().h();
         GenderFilterFragment fragment = (GenderFilterFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater R(Bundle bundle) {
      LayoutInflater inflater = super.R(bundle);
      // Views inflated by this fragment see the Hilt-wrapped context.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object h() {
      return this.getComponentManager().h();
   }

   @Override
   public final ViewModelProvider.Factory k() {
      // Wraps the default factory so that Hilt view models can be built.
      return DefaultViewModelFactories.b(this, super.k());
   }

   @Override
   public final Context v() {
      // Before attach, with no wrapper allowed, null is returned just as the base returns it.
      if (super.v() == null && !this.contextWrapperReady) {
         return null;
      } else {
         // A first call here may create the wrapper before attach does.
         if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            this.contextWrapperReady = FragmentGetContextFix.a(super.v());
         }

         return this.contextWrapper;
      }
   }

   // Lazily creates the component manager with double-checked locking.
   public final FragmentComponentManager getComponentManager() {
      // The volatile field lets the unlocked first check see a fully built manager.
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
