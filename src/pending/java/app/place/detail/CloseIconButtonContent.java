/*
 * Composable lambda that holds a click callback and, on each composition that is not skipped,
 * passes it to IconButtonKt.a together with the shared iconButtonContent lambda.
 */
package app.place.detail;

import minified.androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.places.detail.ComposableSingletons$LocationDetailPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CloseIconButtonContent implements Function2 {
  /**
   * Stored as given at construction, with no null check, and forwarded unchanged on every call
   * that is not skipped.
   */
  public final Function0 onClick;

  public CloseIconButtonContent(Function0 function0) {
    this.onClick = function0;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      IconButtonKt.a(this.onClick, null, false, null, ComposableSingletons$LocationDetailPanelKt.iconButtonContent, composer, 196608, 30);
    }
    return Unit.INSTANCE;
  }
}
