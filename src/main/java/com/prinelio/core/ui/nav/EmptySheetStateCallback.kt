/*
 * Supplies a sheet callback bound to an IndoorNavFragment that overrides no events.
 */
package com.prinelio.core.ui.nav

import com.prinelio.core.ui.widget.scroll.AnchorSheetBehavior

class EmptySheetStateCallback(val fragment: IndoorNavFragment) : AnchorSheetBehavior.BottomSheetCallback() {
}
