/*
 * Stateless preview lambda that renders LocationDetailPreviewContent with previewState(false), and
 * differs from the expanded preview only in that flag.
 */
package app.place.detail;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.places.detail.LocationDetailPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollapsedPanelPreviewContent implements Function2 {
  public static final CollapsedPanelPreviewContent INSTANCE = new CollapsedPanelPreviewContent();

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // previewState is called again on each composition that is not skipped, not remembered, and
      // the null argument and trailing integers are passed as they are.
      LocationDetailPanelKt.LocationDetailPreviewContent(null, LocationDetailPanelKt.previewState(false), composer, 0, 1);
    }
    return Unit.INSTANCE;
  }
}
