/*
 * Presents a chip to accessibility services as two virtual views through ExploreByTouchHelper: id
 * 0 is the chip body and id 1 is its close icon. Hit testing maps points inside the close icon's
 * touch bounds to 1. The close icon is listed as visible only when the drawable shows it and a
 * close listener exists. A click on 0 calls performClick. A click on 1 plays a sound, runs the
 * close listener and can send a click event. Node population fills in the host's checkable,
 * clickable, class and text, and the close icon's description, bounds, click action and enabled
 * state.
 */
package chip.listeners;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.List;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    /**
     * Every callback below reads this chip; the host view for the superclass is passed in
     * separately by the constructor.
     */
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        Rect rect = Chip.EMPTY_BOUNDS;
        Chip chip = this.chip;
        // Returns 1 only when the chip has a close icon and the point lies within its touch
        // bounds; every other point maps to 0.
        return (chip.hasCloseIcon() && chip.getCloseIconTouchBounds().contains(x, y)) ? 1 : 0;
    }

    @Override
    public final void getVisibleVirtualViews(List virtualViewIds) {
        // The body id 0 is always added, before any close icon check.
        virtualViewIds.add(0);
        Rect rect = Chip.EMPTY_BOUNDS;
        Chip chip = this.chip;
        if (chip.hasCloseIcon()) {
            ChipDrawable chipDrawable = chip.chipDrawable;
            // A null drawable, a hidden close icon or a missing close listener returns early,
            // leaving only id 0 in the list.
            if (chipDrawable == null || !chipDrawable.closeIconVisible || chip.onCloseIconClickListener == null) {
                return;
            }
            virtualViewIds.add(1);
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        boolean z = false;
        // Only action 16, the click action, is handled; any other action returns false.
        if (action == 16) {
            Chip chip = this.chip;
            if (virtualViewId == 0) {
                return chip.performClick();
            }
            if (virtualViewId == 1) {
                // The sound plays even when no close listener is set, and the result then stays
                // false.
                chip.playSoundEffect(0);
                View.OnClickListener onClickListener = chip.onCloseIconClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(chip);
                    z = true;
                }
                // The click event for virtual view 1 is sent only when the chip's touch helper is
                // enabled, and it does not affect the return value.
                if (chip.touchHelperEnabled) {
                    chip.touchHelper.sendEventForVirtualView(1, 1);
                }
            }
        }
        // Also false for any id other than 0 and 1.
        return z;
    }

    @Override
    public final void onPopulateNodeForHost(AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Chip chip = this.chip;
        boolean f = chip.isCheckable();
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.mInfo;
        // Checkable is set on the framework node through mInfo, while the other properties go
        // through the compat wrapper.
        accessibilityNodeInfo.setCheckable(f);
        accessibilityNodeInfoCompat.setClickable(chip.isClickable());
        accessibilityNodeInfoCompat.setClassName(chip.getAccessibilityClassName());
        accessibilityNodeInfoCompat.setText(chip.getText());
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.mInfo;
        // Any id other than 1 gets an empty description and Chip.EMPTY_BOUNDS as its bounds.
        if (virtualViewId != 1) {
            accessibilityNodeInfoCompat.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.EMPTY_BOUNDS);
            return;
        }
        Chip chip = this.chip;
        CharSequence charSequence = "";
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        // A close icon description set on the chip is used as is. Otherwise a string resource is
        // formatted with the chip text, or with an empty string when that text is null or empty,
        // and the result is trimmed.
        if (closeIconContentDescription != null) {
            accessibilityNodeInfoCompat.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            if (!TextUtils.isEmpty(text)) {
                charSequence = text;
            }
            accessibilityNodeInfoCompat.setContentDescription(chip.getContext().getString(2131821158, charSequence).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(chip.getCloseIconTouchBoundsInt());
        accessibilityNodeInfoCompat.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }

    @Override
    public final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean focused) {
        // Only the close icon's focus is tracked; refreshDrawableState redraws the chip with the
        // new flag.
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            chip.closeIconFocused = focused;
            chip.refreshDrawableState();
        }
    }
}
