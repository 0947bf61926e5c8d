/*
 * Layout-change listener shared by three kinds of view; the mode given at construction fixes the
 * target's type. Mode 0 refreshes a tooltip's screen position and visible frame. Mode 1 sizes and
 * places a search view's suggestion drop-down against its anchor. Any other mode fits a navigation
 * item's badge to its icon. Each branch casts target, so a mismatched mode and target throws
 * ClassCastException on the first layout change.
 */
package app.ui.layout2;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.tooltip.TooltipDrawable;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final Object target;

    public ViewLayoutListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0:
                int ignored = TooltipDrawable.DEFAULT_STYLE;
                TooltipDrawable tooltipDrawable = (TooltipDrawable) this.target;
                tooltipDrawable.getClass();
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Only the x coordinate is kept. The visible display frame is written into the
                // tooltip's own rect, not a new one.
                tooltipDrawable.locationOnScreenX = location[0];
                view.getWindowVisibleDisplayFrame(tooltipDrawable.displayFrame);
                return;
            case 1:
                // Lines the suggestion drop-down up with the search field.
                SearchView searchView = (SearchView) this.target;
                View dropDownAnchor = searchView.mDropDownAnchor;
                // An anchor 1 pixel wide or less leaves the drop-down unchanged.
                if (dropDownAnchor.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = searchView.mSearchPlate.getPaddingLeft();
                    Rect rect = new Rect();
                    boolean isRtl = searchView.getLayoutDirection() == 1;
                    // When the view is iconified by default, two dimension resources are summed
                    // into the extra offset; otherwise the offset is 0.
                    int extraOffset = searchView.mIconifiedByDefault ? resources.getDimensionPixelSize(2131165225) + resources.getDimensionPixelSize(2131165226) : 0;
                    AutoCompleteTextView autoCompleteTextView = searchView.mSearchSrcTextView;
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    // Left-to-right example: padding 16, background insets 8 on each side, extra 0
                    // and anchor 300 give offset 16 - 8 = 8 and width 300 + 8 + 8 - 16 = 300. In
                    // right-to-left layout the offset is -8.
                    autoCompleteTextView.setDropDownHorizontalOffset(isRtl ? -rect.left : paddingLeft - (rect.left + extraOffset));
                    autoCompleteTextView.setDropDownWidth(dropDownAnchor.getWidth() + rect.left + rect.right + extraOffset - paddingLeft);
                    return;
                }
                return;
            default:
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) this.target;
                View iconView = navigationBarItemView.icon;
                // Visibility 0 is View.VISIBLE. A hidden icon or a null badge leaves the badge
                // untouched.
                if (iconView.getVisibility() == 0) {
                    BadgeDrawable badgeDrawable = navigationBarItemView.badgeDrawable;
                    if (badgeDrawable != null) {
                        Rect rect2 = new Rect();
                        iconView.getDrawingRect(rect2);
                        badgeDrawable.setBounds(rect2);
                        badgeDrawable.updateBadgeCoordinates(iconView, null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
