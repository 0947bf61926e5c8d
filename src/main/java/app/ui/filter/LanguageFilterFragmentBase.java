package app.ui.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.search.filter.base.BaseFilterListFragment;
import com.prinelio.core.ui.search.filter.language.LanguageFilterFragment;
import com.prinelio.core.ui.search.filter.language.LanguageFilterFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base that lazily builds the fragment component and wraps the fragment's context so
 * injection sees the fragment component.
 */
public abstract class LanguageFilterFragmentBase extends BaseFilterListFragment implements
    GeneratedComponentManagerHolder {

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  public boolean contextFixEnabled;

  public boolean injected = false;

  @Override
  public final Object h() {
    return getComponentManager().h();
  }

  /**
   * Double-checked locking on the volatile field, so concurrent callers share one
   * FragmentComponentManager.
   */
  public final FragmentComponentManager getComponentManager() {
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
  public final ViewModelProvider.Factory k() {
    // Wraps the default factory so view models can be created through the Hilt component.
    return DefaultViewModelFactories.b(this, super.k());
  }

  @Override
  public final void K(Activity activity) {
    // Sets S before anything else, as the overridden attach would have.
    this.S = true;
    ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
    // A fragment re-attached to a different activity would keep a wrapper bound to the old one, so
    // this fails fast instead.
    Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (this.fragmentContextWrapper == null) {
      Context baseContext = super.v();
      this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
      this.contextFixEnabled = FragmentGetContextFix.a(super.v());
    }
    // The flag makes injection run once even though both attach paths reach this block.
    if (!this.injected) {
      this.injected = true;
      // Nothing is injected; the casts only check the component and fragment types.
      LanguageFilterFragment_GeneratedInjector injector = (LanguageFilterFragment_GeneratedInjector) getComponentManager().h();
      LanguageFilterFragment fragment = (LanguageFilterFragment) this;
    }
  }

  @Override
  public final void L(Context context) {
    super.L(context);
    // Wrapper creation repeats here because either attach overload may run first.
    if (this.fragmentContextWrapper == null) {
      Context baseContext = super.v();
      this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
      this.contextFixEnabled = FragmentGetContextFix.a(super.v());
    }
    if (!this.injected) {
      this.injected = true;
      // Nothing is injected; the casts only check the component and fragment types.
      LanguageFilterFragment_GeneratedInjector injector = (LanguageFilterFragment_GeneratedInjector) getComponentManager().h();
      LanguageFilterFragment fragment = (LanguageFilterFragment) this;
    }
  }

  @Override
  public final LayoutInflater R(Bundle bundle) {
    LayoutInflater inflater = super.R(bundle);
    // The inflater is cloned with the fragment context wrapper so inflated views resolve the
    // fragment component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Context v() {
    // With the context fix off, a detached fragment reports null rather than a stale wrapper.
    if (super.v() == null && !this.contextFixEnabled) {
      return null;
    }
    // A wrapper can still be missing here if v() is called before attach, so it is built on
    // demand.
    if (this.fragmentContextWrapper == null) {
      Context baseContext = super.v();
      this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
      this.contextFixEnabled = FragmentGetContextFix.a(super.v());
    }
    return this.fragmentContextWrapper;
  }
}
