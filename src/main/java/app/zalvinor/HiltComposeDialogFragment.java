package app.zalvinor;

import android.app.Activity;
import android.content.Context;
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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Every subclass must be a ZalviNorDialog, or the cast in the injection step fails. The wrapper
 * and injection are shared by the K and L attach paths.
 */
public abstract class HiltComposeDialogFragment extends BaseComposeDialogFragment implements GeneratedComponentManagerHolder {
	@Nullable
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Guards only the one-time creation of componentManager.
	 */
	public final Object componentLock = new Object();
	/**
	 * volatile, so the unlocked first read in getComponentManager sees a fully built manager.
	 */
	@Nullable
	public volatile FragmentComponentManager componentManager;
	public boolean contextFixed;
	/**
	 * Set before the lookup, so the injection step runs at most once per instance, even if that
	 * lookup throws.
	 */
	public boolean injected = false;


	/**
	 * Called when the fragment is attached to the supplied `activity`.
	 *
	 * @param activity the attached activity
	 */
	@Override
	public final void K(Activity activity) {
		S = true;
		ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
		// A repeated attach passes only with the same activity the existing wrapper was built for.
		// A different activity fails with the given message.
		Preconditions.a(wrapper == null
			|| FragmentComponentManager.b(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		// The wrapper and contextFixed are set together, once. Any later attach keeps them.
		if (contextWrapper == null) {
			Context superContext = super.v();
			contextWrapper = new ViewComponentManager.FragmentContextWrapper(superContext, this);

			boolean contextFixEnabled = FragmentGetContextFix.a(super.v());
			contextFixed = contextFixEnabled;
		}

		if (!this.injected) {
			this.injected = true;
			ZalviNorDialog_GeneratedInjector injector = (ZalviNorDialog_GeneratedInjector) getComponentManager().h();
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
	public final void L(Context context) {
		// Runs super.L before the same wrapper and injection steps as K. Whichever path runs first
		// does the work; the other skips it.
		super.L(context);

		if (contextWrapper == null) {
			Context superContext = super.v();
			contextWrapper = new ViewComponentManager.FragmentContextWrapper(superContext, this);

			boolean contextFixEnabled = FragmentGetContextFix.a(super.v());
			contextFixed = contextFixEnabled;
		}

		if (!this.injected) {
			this.injected = true;
			ZalviNorDialog_GeneratedInjector injector = (ZalviNorDialog_GeneratedInjector) getComponentManager().h();
			ZalviNorDialog dialog = (ZalviNorDialog) this;
			injector.getClass();
		}
	}

	@Override
	public final LayoutInflater R(Bundle savedInstanceState) {
		// Each call wraps the super inflater in a new FragmentContextWrapper and clones onto it.
		// contextWrapper is neither read nor changed here.
		LayoutInflater superInflater = super.R(savedInstanceState);
		ViewComponentManager.FragmentContextWrapper injectedContextWrapper =
			new ViewComponentManager.FragmentContextWrapper(superInflater, this);
		return superInflater.cloneInContext(injectedContextWrapper);
	}

	@Override
	public final Object h() {
		return getComponentManager().h();
	}

	@Override
	@NonNull
	public final ViewModelProvider.Factory k() {
		return DefaultViewModelFactories.b(this, super.k());
	}


	/**
	 * Double-checked creation. Once set, the unlocked read skips the lock, and the second check
	 * under componentLock keeps two threads from each creating a manager.
	 */
	public final FragmentComponentManager getComponentManager() {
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
	public final Context v() {
		// contextFixed is only true once contextWrapper exists, so with nothing attached this
		// returns either null or that existing wrapper.
		if (super.v() == null && !contextFixed) return null;

		if (contextWrapper == null) {
			Context superContext = super.v();
			contextWrapper = new ViewComponentManager.FragmentContextWrapper(superContext, this);

			boolean contextFixEnabled = FragmentGetContextFix.a(super.v());
			contextFixed = contextFixEnabled;
		}
		return contextWrapper;
	}
}
