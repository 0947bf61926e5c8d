/*
 * Stateless composable body, shared through one static instance. Unless it can skip, it passes
 * EditKt.a(), the value StringResources_androidKt.a returns for a fixed resource number, and the
 * composer to IconKt.b.
 */
package app.saved.ui;

import minified.androidx.compose.material.icons.rounded.EditKt;
import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditIconLambda implements Function2 {
  public static final EditIconLambda instance = new EditIconLambda();

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer)p1;
    int flags = ((Number)p2).intValue();
    // When the low two bits equal 0x2 and the composer allows skipping, nothing changed, so the
    // group is skipped and its earlier output kept. For example, flags 0x3 always run the body.
    if ((flags & 0x3) == 0x2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        IconKt.b(EditKt.a(), StringResources_androidKt.a(2131820767, composer),
                null, 0L,composer,(int)(0), (int)(12));
    }
    return Unit.INSTANCE;
  }
}
