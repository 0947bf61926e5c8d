package app.transition;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

import com.google.android.material.transition.MaterialContainerTransform;

public final class ContainerTransitionListener extends NoOpTransitionListener {
	public final MaterialContainerTransform transform;
	public final View startView;
	public final com.google.android.material.transition.MaterialContainerTransform.TransitionDrawable overlayDrawable;
	public final View startAlphaView;
	public final View endAlphaView;

	public ContainerTransitionListener(MaterialContainerTransform transform,
	                                   View startView,
	                                   com.google.android.material.transition.MaterialContainerTransform.TransitionDrawable overlayDrawable,
	                                   View startAlphaView,
	                                   View endAlphaView) {
		this.transform = transform;
		this.startView = startView;
		this.overlayDrawable = overlayDrawable;
		this.startAlphaView = startAlphaView;
		this.endAlphaView = endAlphaView;
	}


	/**
	 * Hides both alpha views and puts the drawable in startView's overlay. Until onTransitionEnd runs, only
	 * the drawable shows in their place.
	 */
	@Override
	public final void onTransitionStart(@NonNull Transition transition) {
		startView.getOverlay().add(overlayDrawable);
		startAlphaView.setAlpha(0f);
		endAlphaView.setAlpha(0f);
	}

	/**
	 * Calls transform.removeListener(this) first, then reverses everything onTransitionStart did: full alpha for both views
	 * and the drawable leaves the overlay.
	 */
	@Override
	public final void onTransitionEnd(@NonNull Transition transition) {
		transform.removeListener(this);
		startAlphaView.setAlpha(1f);
		endAlphaView.setAlpha(1f);
		startView.getOverlay().remove(overlayDrawable);
	}
}
