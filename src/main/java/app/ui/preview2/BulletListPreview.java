/*
 * Compose preview body that renders a three-item bullet list, with a long second item that wraps,
 * and leaves the other BulletList arguments null.
 */
package app.ui.preview2;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.text.BulletListKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class BulletListPreview implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits of the changed mask equal 2 and the composer allows
        // skipping; for example, changed 6 gives 6 & 3 = 2, so the preview is skipped.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            BulletListKt.BulletList(null, null, CollectionsKt.listOf(new String[]{"First item", "Second item, which is very long so that it needs to wrap to a second line", "Third item"}), null, composer, 384, 11);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
