/*
 * Adapts an androidx ResourcesCompat font callback to a TextAppearanceFontCallback. Both outcomes
 * set textAppearance.fontResolved before forwarding, so the appearance counts as resolved even
 * when loading fails. On success the styled typeface is stored in textAppearance.font, and that
 * stored value is what the wrapped callback receives.
 */
package app.material.text;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextAppearanceFontAdapter extends ResourcesCompat.FontCallback {
  public final TextAppearance textAppearance;
  public final TextAppearanceFontCallback callback;

  public TextAppearanceFontAdapter(
      TextAppearance textAppearance, TextAppearanceFontCallback callback) {
    this.textAppearance = textAppearance;
    this.callback = callback;
  }

  @Override
  public final void onFontRetrievalFailed(int reason) {
    textAppearance.fontResolved = true;
    callback.onFontRetrievalFailed(reason);
  }

  @Override
  public final void onFontRetrieved(Typeface typeface) {
    TextAppearance textAppearance = this.textAppearance;
    // The typeface is rebuilt with Typeface.create from textAppearance.textStyle; the raw retrieved one is
    // not kept.
    textAppearance.font = Typeface.create(typeface, textAppearance.textStyle);
    textAppearance.fontResolved = true;
    Typeface font = textAppearance.font;
    // fallbackUsed is reported as false on this path.
    callback.onFontRetrieved(font, false);
  }
}
