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
    public final void onFontRetrievalFailed(int reason) {
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        Chip chip = this.chip;
        ChipDrawable chipDrawable = chip.chipDrawable;
        // When O0 is set on the drawable, its text replaces the chip text; otherwise the current
        // text is set again.
        chip.setText(chipDrawable.shouldDrawText ? chipDrawable.getText() : chip.getText());
        chip.requestLayout();
        chip.invalidate();
    }
}
