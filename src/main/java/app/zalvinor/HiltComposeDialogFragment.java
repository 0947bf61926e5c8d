/*
 * Hilt base for a Compose dialog fragment. On attach it wraps the fragment's context in a
 * FragmentComponentManager wrapper and runs injection once. getContext and onGetLayoutInflater
 * then hand out context wrappers that Hilt builds for this fragment. The component manager is
 * created lazily under componentLock, and getDefaultViewModelProviderFactory routes ViewModels
 * through Hilt's factory.
 */
package app.zalvinor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.prinelio.core.ui.base.BaseComposeDialogFragment;
import com.prinelio.core.ui.indoor.pcap.ZalviNorDialog;
import com.prinelio.core.ui.indoor.pcap.ZalviNorDialog_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Every subclass must be a ZalviNorDialog, or the cast in the injection step fails. The wrapper
 * and injection are shared by the K and L attach paths.
 */
public abstract class HiltComposeDialogFragment extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {
	/**
	 * Created on the first attach or getContext call and kept afterwards. The Activity attach path
	 * checks that its activity matches the current one.
	 */
	@Nullable
	public ContextWrapper contextWrapper;
	public final Object componentLock = new Object();
	/**
	 * volatile, so the unlocked first read in componentManager sees a fully built manager.
	 */
	@Nullable
	public volatile FragmentComponentManager componentManager;
	/**
	 * Holds the result of isFragmentGetContextFixDisabled. While it is true, getContext goes on to
	 * return the wrapper even when super.getContext() is null.
	 */
	public boolean contextFixed;
	/**
	 * Set before the component lookup, so a later attach through either onAttach overload skips
	 * injection.
	 */
	public boolean injected = false;


	/**
	 * Called when the fragment is attached to the supplied `activity`.
	 *
	 * @param activity the attached activity
	 */
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// When a wrapper already exists, it must resolve to this same activity, or checkState
		// throws IllegalStateException with the retained-fragment message.
		Preconditions.checkState(wrapper == null
			|| FragmentComponentManager.findActivity(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		// The wrapper is built only once. Repeated attaches reuse it, so contextFixed is also read
		// only once.
		if (contextWrapper == null) {
			Context superContext = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);

			boolean contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
			contextFixed = contextFixEnabled;
		}

		if (!this.injected) {
			this.injected = true;
			ZalviNorDialog_GeneratedInjector injector = (ZalviNorDialog_GeneratedInjector) componentManager().generatedComponent();
			ZalviNorDialog dialog = (ZalviNorDialog) this;
			injector.getClass();
		}
	}

	/**
	 * Called when the fragment is attached to the supplied `context`.
	 *
	 * @param context the attached context
	 */
	@Override
	public final void onAttach(Context context) {
		// Unlike the Activity overload, this path does not check that a repeat attach comes from
		// the same activity.
		super.onAttach(context);

		if (contextWrapper == null) {
			Context superContext = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);

			boolean contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
			contextFixed = contextFixEnabled;
		}

		if (!this.injected) {
			this.injected = true;
			ZalviNorDialog_GeneratedInjector injector = (ZalviNorDialog_GeneratedInjector) componentManager().generatedComponent();
			ZalviNorDialog dialog = (ZalviNorDialog) this;
			injector.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		// The cloned inflater carries a Hilt context wrapper, so inflated views resolve injection
		// through this fragment.
		LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
		ContextWrapper injectedContextWrapper =
			FragmentComponentManager.createContextWrapper(superInflater, this);
		return superInflater.cloneInContext(injectedContextWrapper);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	@NonNull
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the fragment's normal factory so that Hilt can create ViewModels for this
		// fragment.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}


	public final FragmentComponentManager componentManager() {
		// Double-checked locking: the unlocked read avoids the lock once the manager exists. The
		// second check stops two threads from both creating one.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager;
	}

	/**
	 * Returns the context in which this fragment is used.
	 */
	@Nullable
	@Override
	public final Context getContext() {
		// Without an attached context, null is returned unless contextFixed is true.
		if (super.getContext() == null && !contextFixed) return null;

		if (contextWrapper == null) {
			Context superContext = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);

			boolean contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
			contextFixed = contextFixEnabled;
		}
		return contextWrapper;
	}
}
