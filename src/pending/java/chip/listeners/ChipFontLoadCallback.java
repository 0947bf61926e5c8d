package chip.listeners;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Re-applies the chip text when a font arrives, then requests layout and redraw so the text is
 * measured and drawn again.
 */
public final class ChipFontLoadCallback extends TextAppearanceFontCallback {
    public final Chip chip;

    public ChipFontLoadCallback(Chip chip) {
        this.chip = chip;
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void a(int reason) {
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void b(Typeface typeface, boolean synchronous) {
        Chip chip = this.chip;
        ChipDrawable chipDrawable = chip.e;
        // When O0 is set on the drawable, its Q value replaces the text; otherwise the current
        // text is set again.
        chip.setText(chipDrawable.O0 ? chipDrawable.Q : chip.getText());
        chip.requestLayout();
        chip.invalidate();
    }
}
