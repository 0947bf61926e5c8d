/*
 * Stateless composable lambda that, unless Compose lets it skip, calls IconKt.b with EditKt.a()
 * and the R.string.edit resource read through StringResources_androidKt.a.
 */
package app.place.detail;

import com.prinelio.core.R;
import minified.androidx.compose.material.icons.rounded.EditKt;
import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditIconContent implements Function2 {
  public static final EditIconContent INSTANCE = new EditIconContent();

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // When the low two flag bits equal 2 and the composer is skipping, no input has changed, so
    // the group is skipped and the previous output is kept.
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      IconKt.b(EditKt.a(), StringResources_androidKt.a(R.string.edit, composer), null, 0L, composer, 0, 12);
    }
    return Unit.INSTANCE;
  }
}
