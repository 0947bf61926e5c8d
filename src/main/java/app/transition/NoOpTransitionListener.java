/*
 * Base transition listener that ignores cancel, pause and resume. Those three methods are final,
 * so subclasses handle only the remaining callbacks.
 */
package app.transition;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

public abstract class NoOpTransitionListener implements Transition.TransitionListener {
	@Override
	public final void onTransitionCancel(@NonNull Transition transition) {
		// No-op
	}

	@Override
	public final void onTransitionPause(@NonNull Transition transition) {
		// No-op
	}

	@Override
	public final void onTransitionResume(@NonNull Transition transition) {
		// No-op
	}
}
