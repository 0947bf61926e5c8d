/*
 * Stateless lambda that, unless skipped, passes the shared secondSurfaceContent lambda to
 * SurfaceKt.a with the other slots null or zero, mirroring SurfaceContentPreviewB.
 */
package app.place.detail;

import minified.androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.places.detail.ComposableSingletons$LocationDetailPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentPreviewC implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // When the low flag bits are 2 and the composer is skipping, the previous output is kept.
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      SurfaceKt.a(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableSingletons$LocationDetailPanelKt.secondSurfaceContent, composer, 12582912, 127);
    }
    return Unit.INSTANCE;
  }
}
