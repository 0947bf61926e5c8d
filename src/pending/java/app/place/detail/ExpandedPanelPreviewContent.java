/*
 * Stateless preview lambda that renders LocationDetailPreviewContent with previewState(true), the
 * counterpart of the collapsed preview, which passes false.
 */
package app.place.detail;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.places.detail.LocationDetailPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandedPanelPreviewContent implements Function2 {
  public static final ExpandedPanelPreviewContent INSTANCE = new ExpandedPanelPreviewContent();

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Skips when the low flag bits are 2 and the composer allows skipping, keeping the last
    // rendered preview.
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      LocationDetailPanelKt.LocationDetailPreviewContent(null, LocationDetailPanelKt.previewState(true), composer, 0, 1);
    }
    return Unit.INSTANCE;
  }
}
