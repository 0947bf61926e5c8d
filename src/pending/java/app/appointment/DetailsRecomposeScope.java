/*
 * Holds the arguments of one AppointmentFragment.showDetails call so that the same call can be
 * repeated later with a new Composer. The constructor copies thirteen values into final fields,
 * and invoke reads every one of them back in the same order, sending the two int masks through
 * updateChangedFlags first.
 */
package app.appointment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.ui.appointment.AppointmentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts the appointment details composition with the captured arguments.
 */
public final class DetailsRecomposeScope implements Function2<Composer, Integer, Unit> {
	/**
	 * fragment receives the repeated call, and the fields after it are passed as arguments in
	 * declaration order, so they must stay aligned with showDetails's parameter order.
	 */
	public final AppointmentFragment fragment;
	public final String title;
	public final String subtitle;
	public final String date;
	public final String time;
	public final String location;
	public final Function0<Unit> onReschedule;
	public final boolean isEnabled;
	public final Function0<Unit> onCancel;
	public final Function0<Unit> onConfirm;
	public final Function0<Unit> onDismiss;
	/**
	 * changed and changedFlags are bit masks that become the last two arguments, and invoke alters
	 * only changed.
	 */
	public final int changed;
	public final int changedFlags;

	public DetailsRecomposeScope(AppointmentFragment fragment, String title, String subtitle,
															 String date, String time, String location,
															 Function0<Unit> onReschedule, boolean isEnabled, Function0<Unit> onCancel,
															 Function0<Unit> onConfirm, Function0<Unit> onDismiss, int changed, int changedFlags) {
		this.fragment = fragment;
		this.title = title;
		this.subtitle = subtitle;
		this.date = date;
		this.time = time;
		this.location = location;
		this.onReschedule = onReschedule;
		this.isEnabled = isEnabled;
		this.onCancel = onCancel;
		this.onConfirm = onConfirm;
		this.onDismiss = onDismiss;
		this.changed = changed;
		this.changedFlags = changedFlags;
	}


	/**
	 * Re-runs showDetails with the arguments captured at construction, ignoring state. Only
	 * changed gets its lowest bit set; changedFlags passes unaltered. Both then go through
	 * RecomposeScopeImplKt.a.
	 */
	@Override
	public final Unit invoke(Composer composer, Integer state) {
		// Example: changed 6 becomes 7, and 7 stays 7.
		int amended = changed | 1;
		int amendedFlags = changedFlags;
		// composer is the only argument taken from this invocation rather than from the fields, so
		// any change to showDetails's parameter list must also change this call and the
		// constructor.
		fragment.showDetails(
				title,
				subtitle,
				date,
				time,
				location,
				onReschedule,
				isEnabled,
				onCancel,
				onConfirm,
				onDismiss,
				composer,
				RecomposeScopeImplKt.updateChangedFlags(amended),
				RecomposeScopeImplKt.updateChangedFlags(amendedFlags)
		);
		return Unit.INSTANCE;
	}
}
