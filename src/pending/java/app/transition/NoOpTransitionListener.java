package app.transition;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

/**
 * Supplies three listener callbacks as final empty methods, so subclasses implement only the
 * remaining ones.
 */
public abstract class NoOpTransitionListener implements Transition.TransitionListener {
	@Override
	public final void a() {
		// No-op
	}

	@Override
	public final void f(@NonNull Transition transition) {
		// No-op
	}

	@Override
	public final void g() {
		// No-op
	}
}
