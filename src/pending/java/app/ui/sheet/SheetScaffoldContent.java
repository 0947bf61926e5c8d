/*
 * Lays out an anchored sheet from two int sizes supplied at call time, together with styling
 * captured at construction. invoke first records in the mask whether each size changed and skips
 * when nothing did. Otherwise it derives dp values using the current density and remembers an
 * offset function keyed on the first size, anchor offset, bottom inset and maximum offset. It then
 * passes that function, the sizes, the styling and the content to AnchorSheetLayout.
 */
package app.ui.sheet;

import androidx.compose.foundation.shape.RoundedCornerShape;
import minified.androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldKt;
import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState;

import offset.SheetOffsetLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SheetScaffoldContent implements Function4 {
    public final AnchorSheetScaffoldState $scaffoldState;
    public final float $cornerRadius;
    public final int $anchorOffset;
    public final int $bottomInset;
    public final int $maxOffset;
    public final float $sheetHeight;
    public final float $sheetWidth;
    public final boolean $isDraggable;
    public final long $containerColor;
    public final long $contentColor;
    public final float $elevation;
    public final float $shadowElevation;
    public final ComposableLambdaImpl $content;

    public SheetScaffoldContent(
        AnchorSheetScaffoldState scaffoldState,
        float cornerRadius, int anchorOffset, int bottomInset, int maxOffset,
        float sheetHeight, float sheetWidth, boolean isDraggable, long containerColor, long contentColor,
        float elevation, float shadowElevation, ComposableLambdaImpl content) {
        this.$scaffoldState = scaffoldState;
        this.$cornerRadius = cornerRadius;
        this.$anchorOffset = anchorOffset;
        this.$bottomInset = bottomInset;
        this.$maxOffset = maxOffset;
        this.$sheetHeight = sheetHeight;
        this.$sheetWidth = sheetWidth;
        this.$isDraggable = isDraggable;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$elevation = elevation;
        this.$shadowElevation = shadowElevation;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object firstSizeArg, Object secondSizeArg, Object composerArg, Object changedArg) {
        int firstSize = ((Number) firstSizeArg).intValue();
        int secondSize = ((Number) secondSizeArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        // Bits 1–2 describe firstSize: 4 when the composer reports a change, 2 when it matches the
        // last value. Bits 4–5 do the same for secondSize with 32 and 16. Bits already set by the
        // caller are kept.
        if ((changed & 6) == 0) {
            changed |= composer.changed(firstSize) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(secondSize) ? 32 : 16;
        }
        // 147 selects both size fields, bit 7 and bit 0. With 128 on entry and neither size
        // changed, the mask becomes 128|2|16 = 146 and the group may be skipped. If firstSize
        // changed, the mask is 148, 148 & 147 = 144, and the layout runs.
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StaticProvidableCompositionLocal localDensity = CompositionLocalsKt.f;
            float firstSizeDp = minified.androidx.compose.ui.unit.Density.A((Density) composer.consume(localDensity), firstSize);
            float secondSizeDp = minified.androidx.compose.ui.unit.Density.A((Density) composer.consume(localDensity), secondSize);
            AnchorSheetScaffoldState anchorSheetScaffoldState = this.$scaffoldState;
            Density density = (Density) composer.consume(localDensity);
            int bottomInset = this.$bottomInset;
            // This is firstSizeDp minus bottomInset put through the same call with the same
            // density, so both terms are on one scale.
            float visibleSizeDp = firstSizeDp - minified.androidx.compose.ui.unit.Density.A(density, bottomInset);
            RoundedCornerShape shape = RoundedCornerShapeKt.b(this.$cornerRadius, this.$cornerRadius);
            composer.startReplaceGroup(961713028);
            // True only when the size bits are exactly 4: 148 & 14 = 4 gives true, while 146 & 14
            // = 2 gives false. This reuses the earlier result instead of calling composer.changed
            // on firstSize again.
            boolean firstSizeChanged = (changed & 14) == 4;
            int anchorOffset = this.$anchorOffset;
            // The non-short-circuit | runs every composer.changed call on each pass, so the slots
            // they read and write stay in the same order across compositions.
            boolean inputsChanged = firstSizeChanged | composer.changed(anchorOffset) | composer.changed(bottomInset);
            int maxOffset = this.$maxOffset;
            boolean invalid = inputsChanged | composer.changed(maxOffset);
            // the offset calculation is remembered until one of its inputs changes
            Object offsetCalculation = composer.rememberedValue();
            // getEmpty marks a slot that was never written, so the first composition builds the
            // lambda. Later passes reuse it unless firstSize, anchorOffset, bottomInset or
            // maxOffset changed. secondSize is not a key because the lambda is not built from it.
            if (invalid || offsetCalculation == Composer.Companion.getEmpty()) {
                offsetCalculation = new SheetOffsetLambda(firstSize, anchorOffset, bottomInset, maxOffset);
                composer.updateRememberedValue(offsetCalculation);
            }
            Function1 offsetFunction = (Function1) offsetCalculation;
            composer.endReplaceGroup();
            AnchorSheetScaffoldKt.AnchorSheetLayout(
                anchorSheetScaffoldState.anchorSheetState,
                offsetFunction,
                this.$sheetHeight,
                this.$sheetWidth,
                secondSizeDp,
                visibleSizeDp,
                this.$isDraggable,
                shape,
                this.$containerColor,
                this.$contentColor,
                this.$elevation,
                this.$shadowElevation,
                this.$content,
                composer, 0, 0
            );
        }
        return Unit.INSTANCE;
    }
}
