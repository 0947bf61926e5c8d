/*
 * Base fragment that gives IndoorMapFragment its Hilt dependency-injection setup. It creates one
 * FragmentComponentManager on first use and wraps the fragment's context so that getContext and
 * layout inflation both see the fragment's component. The wrapper, its fix flag and the manager
 * are shared by every method here. On the first attach, either onAttach overload casts the
 * component to the IndoorMapFragment injector. A retained fragment reattached to a different
 * activity fails its state check.
 */
package app.ui.indoor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.places.map.MapBaseFragment;
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment;
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltIndoorMapFragment extends MapBaseFragment implements GeneratedComponentManagerHolder {
   /**
    * Created once, on first attach or first getContext call, and reused after that.
    * onAttach(Activity) also uses it to detect a reattach to a different activity.
    */
   public ContextWrapper contextWrapper;
   /**
    * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext keeps
    * returning the wrapper even after the base context becomes null.
    */
   public boolean contextWrapperFixed;
   /**
    * Volatile so that a thread reading it outside the lock sees a fully built manager under
    * double-checked locking.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injectorInjected = false;

   /**
    * Double-checked locking ensures that at most one manager is ever created, even when threads
    * race on the first call.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // The check fails only when a wrapper already exists and belongs to another activity. A
      // first attach, with a null wrapper, always passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // A retained fragment attached to a new activity fails here with this message, before any
      // state is changed.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      if (this.contextWrapper == null) {
         Context baseContext = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
         this.contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      // This flag is shared by both onAttach overloads, so the injector cast runs only once per
      // fragment, whichever overload runs first.
      if (!this.injectorInjected) {
         this.injectorInjected = true;
         // No members are injected; only the component type and the fragment type are checked.
         IndoorMapFragment_GeneratedInjector injector = (IndoorMapFragment_GeneratedInjector)this.componentManager().generatedComponent();
         // The cast throws ClassCastException if a subclass is not an IndoorMapFragment.
         IndoorMapFragment fragment = (IndoorMapFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      // Unlike the Activity overload, this one does no different-activity check.
      super.onAttach(context);
      if (this.contextWrapper == null) {
         Context baseContext = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
         this.contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

      if (!this.injectorInjected) {
         this.injectorInjected = true;
         // No members are injected; only the component type and the fragment type are checked.
         IndoorMapFragment_GeneratedInjector injector = (IndoorMapFragment_GeneratedInjector)this.componentManager().generatedComponent();
         IndoorMapFragment fragment = (IndoorMapFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater uses a component-aware wrapper, so views inflated for this fragment
      // get the same component as getContext.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // This creates the manager on demand, so it can be called before onAttach.
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is passed as the delegate to
      // DefaultViewModelFactories.getFragmentFactory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Returns null when detached, unless the fix flag keeps the old wrapper available.
      if (super.getContext() == null && !this.contextWrapperFixed) {
         return null;
      } else {
         if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
         }

         return this.contextWrapper;
      }
   }
}
