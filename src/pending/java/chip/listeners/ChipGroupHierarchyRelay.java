/*
 * Keeps a chip group's checkable registry in step with its children. A chip added directly to the
 * group gets an id if it has none, is registered, is marked checked if it already is, and gets an
 * internal checked listener. A removed chip loses that listener and is removed from both the
 * registry and the checked ids. Each event is then forwarded to previousListener, if one is set.
 */
package chip.listeners;

import android.view.View;
import android.view.ViewGroup;

import minified.androidx.core.view.ViewCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.internal.CheckableGroup;
import com.google.android.material.internal.MaterialCheckable;

import java.util.WeakHashMap;

public final class ChipGroupHierarchyRelay implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    /**
     * Not final and null until assigned; when set, it receives every add and remove event after
     * the group's own bookkeeping.
     */
    public ViewGroup.OnHierarchyChangeListener previousListener;

    public ChipGroupHierarchyRelay(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        // Children of other parents and views that are not chips skip the bookkeeping but are
        // still forwarded.
        if (parent == chipGroup && (child instanceof Chip)) {
            // Chips are keyed by id, so a child without one, marked by -1, gets a generated id
            // before it is registered.
            if (child.getId() == -1) {
                WeakHashMap weakHashMap = ViewCompat.a;
                child.setId(View.generateViewId());
            }
            Chip chip = (Chip) child;
            CheckableGroup checkableGroup = chipGroup.checkableGroup;
            checkableGroup.checkables.put(chip.getId(), chip);
            // A chip that is already checked when added is recorded through checkInternal.
            if (chip.isChecked()) {
                checkableGroup.checkInternal(chip);
            }
            chip.setInternalOnCheckedChangeListener(new com.google.android.material.internal.CheckableGroup$1(checkableGroup));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.previousListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            MaterialCheckable materialCheckable = (Chip) child;
            CheckableGroup checkableGroup = chipGroup.checkableGroup;
            materialCheckable.setInternalOnCheckedChangeListener(null);
            // The chip is removed from both the id map and the checked id set, so it no longer
            // counts as checked.
            checkableGroup.checkables.remove(Integer.valueOf(materialCheckable.getId()));
            checkableGroup.checkedIds.remove(materialCheckable.getId());
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.previousListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
