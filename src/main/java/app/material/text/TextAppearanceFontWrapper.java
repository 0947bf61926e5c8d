/*
 * Decorates a TextAppearanceFontCallback. A retrieved typeface is first applied to a TextPaint's
 * measurement state through the stored TextAppearance and Context, then passed on unchanged to the
 * wrapped callback. A failure skips the paint update and forwards only the reason code.
 */
package app.material.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextAppearanceFontWrapper extends TextAppearanceFontCallback {
  public final TextAppearance textAppearance;
  public final Context context;
  public final TextPaint paint;
  public final TextAppearanceFontCallback callback;

  public TextAppearanceFontWrapper(
      TextAppearance textAppearance,
      Context context,
      TextPaint paint,
      TextAppearanceFontCallback callback) {
    this.textAppearance = textAppearance;
    this.context = context;
    this.paint = paint;
    this.callback = callback;
  }

  @Override
  public final void onFontRetrievalFailed(int reason) {
    callback.onFontRetrievalFailed(reason);
  }

  @Override
  public final void onFontRetrieved(Typeface fontTypeface, boolean fallbackUsed) {
    TextPaint paint = this.paint;
    // Runs before the forward, so the wrapped callback sees a paint already measured with the new
    // typeface.
    textAppearance.updateTextPaintMeasureState(context, paint, fontTypeface);
    callback.onFontRetrieved(fontTypeface, fallbackUsed);
  }
}
