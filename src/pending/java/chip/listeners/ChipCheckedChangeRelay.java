/*
 * Relays a chip's checked-state changes to two optional listeners, which are read from the chip on
 * every call. The internal listener is told first, with the chip itself as the source. The user
 * listener is told second and receives the original view.
 */
package chip.listeners;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

/** Forwards check state changes of the chip to its internal listener and then to its user listener. */
public final class ChipCheckedChangeRelay implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeRelay(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        Chip chip = this.chip;
        MaterialCheckable.OnCheckedChangeListener internalListener = chip.onCheckedChangeListenerInternal;
        // Either listener may be null; a null one is skipped without affecting the other.
        if (internalListener != null) {
            internalListener.onCheckedChanged(chip, isChecked);
        }
        CompoundButton.OnCheckedChangeListener userListener = chip.onCheckedChangeListener;
        if (userListener != null) {
            userListener.onCheckedChanged(view, isChecked);
        }
    }
}
