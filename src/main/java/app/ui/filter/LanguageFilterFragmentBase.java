/*
 * Hilt base for the language filter fragment: it lazily builds one FragmentComponentManager, wraps
 * the fragment's context and layout inflater in that manager's context wrapper, and routes default
 * ViewModel creation through Hilt's fragment factory. Both onAttach overloads build the wrapper on
 * first attach and run the injection step once, sharing the injected flag; getContext hands back
 * that same wrapper.
 */
package app.ui.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.search.filter.base.BaseFilterListFragment;
import com.prinelio.core.ui.search.filter.language.LanguageFilterFragment;
import com.prinelio.core.ui.search.filter.language.LanguageFilterFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class LanguageFilterFragmentBase extends BaseFilterListFragment implements
    GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager published
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper fragmentContextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled; getContext reads it to decide whether a
   * missing base context yields null.
   */
  public boolean contextFixEnabled;

  /**
   * Shared by both onAttach overloads so the injection block runs at most once.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the second null check under the lock stops two threads that both saw
   * null from creating separate managers.
   */
  public final FragmentComponentManager componentManager() {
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    // Calls the super attach before anything else.
    super.onAttach(activity);
    ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
    // Passes when no wrapper exists yet or the wrapper's activity is this one; attaching to a
    // different activity after the first throws with this message.
    Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Only the first attach builds the wrapper; later attaches keep it.
    if (this.fragmentContextWrapper == null) {
      Context baseContext = super.getContext();
      this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!this.injected) {
      this.injected = true;
      // Nothing is injected; the casts only check the component and fragment types.
      LanguageFilterFragment_GeneratedInjector injector = (LanguageFilterFragment_GeneratedInjector) componentManager().generatedComponent();
      LanguageFilterFragment fragment = (LanguageFilterFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    if (this.fragmentContextWrapper == null) {
      Context baseContext = super.getContext();
      this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    if (!this.injected) {
      this.injected = true;
      // Nothing is injected; the casts only check the component and fragment types.
      LanguageFilterFragment_GeneratedInjector injector = (LanguageFilterFragment_GeneratedInjector) componentManager().generatedComponent();
      LanguageFilterFragment fragment = (LanguageFilterFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning with a wrapper around the inflater makes views inflated here see the component
    // manager's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Null only when there is no base context and the flag is false; with the flag true the
    // wrapper is returned anyway.
    if (super.getContext() == null && !this.contextFixEnabled) {
      return null;
    }
    // A wrapper can still be missing here if getContext() is called before attach, so it is built on
    // demand.
    if (this.fragmentContextWrapper == null) {
      Context baseContext = super.getContext();
      this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
    return this.fragmentContextWrapper;
  }
}
