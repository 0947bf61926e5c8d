/*
 * Abstract androidx Visibility transition that makes onAppear and onDisappear final, so subclasses
 * cannot replace how an appearing or disappearing view is animated. Each of the two methods starts
 * by building an AnimatorSet.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import java.util.ArrayList;

public abstract class ContainerVisibility extends Visibility {

	/**
	 * Being final, this hook is shared by every subclass; subclasses can only add behaviour
	 * through the other Transition methods.
	 */
	@Override
	public final Animator onAppear(@NonNull ViewGroup sceneRoot,
	                        @NonNull View originalView,
	                        TransitionValues startValues,
	                        TransitionValues endValues) {
		final var animatorSet = new AnimatorSet();
		new ArrayList<>();
		throw null;
	}

	@Override
	public final Animator onDisappear(@NonNull ViewGroup sceneRoot,
	                        @NonNull final View view,
	                        TransitionValues startValues,
	                        TransitionValues endValues) {

		final var animatorSet = new AnimatorSet();
		new ArrayList<>();
		throw null;
	}
}
