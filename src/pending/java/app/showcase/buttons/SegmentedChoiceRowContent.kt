/*
 * Emits one segmented button per enum entry inside a single-choice segmented row, and marks the
 * entry equal to selectedValue as selected. For each entry it gets a label from labelProvider,
 * builds a modifier from the entry count and label length, and derives colors. The colors come
 * from Material defaults cached on the color scheme, with the theme's primary and onPrimary laid
 * over the three active slots. The shape depends on position: full corners for a lone entry, two
 * corners zeroed on the first and last entries, and a rectangle in between. Each click handler is
 * a remembered BoundLambda over onSelect and its entry, rebuilt only when either changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.showcase.buttons

import androidx.compose.foundation.shape.CornerBasedShape
import minified.androidx.compose.foundation.layout.a
import androidx.compose.material3.ColorScheme
import minified.androidx.compose.material3.ColorSchemeKt
import minified.androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import minified.androidx.compose.material3.SegmentedButtonKt
import minified.androidx.compose.material3.ShapesKt
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.OutlinedSegmentedButtonTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.graphics.Color
import minified.androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import callbacks.BoundLambda
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.`ComposableSingletons$ButtonsKt`
import kotlin.enums.EnumEntries
import shapes.FixedCornerSize

/**
 * Lambda composable fed to [SingleChoiceSegmentedButtonRow]. Renders one segmented button per
 * [entries] item, with the segment shape built inline.
 */
class SegmentedChoiceRowContent(
    val entries: EnumEntries<*>,
    val selectedValue: Any?,
    val labelProvider: Function3<Any?, Composer, Int, Any?>,
    val flags: Int,
    val onSelect: Function1<Any?, Unit>,
    val textStyle: TextStyle,
) : Function3<SingleChoiceSegmentedButtonRowScope, Composer, Int, Unit> {

    override fun invoke(
        scope: SingleChoiceSegmentedButtonRowScope,
        composer: Composer,
        changed: Int,
    ) {
        // dirty starts from the caller's flags and gains scope bits only when the caller left them
        // unset.
        var dirty = changed
        if ((dirty and 0b110) == 0) {
            // When the caller left those bits unset, a changed scope sets 0b100 and an unchanged
            // one sets 0b010.
            dirty = dirty or when {
                composer.changed(scope) -> 0b100
                else -> 0b010
            }
        }
        // Skips only when the masked flags equal 0b10010 and the composer is skipping. For
        // example, changed = 16 with an unchanged scope gives dirty 18, and 18 and 19 is 18, so
        // the content can skip. changed = 0 gives dirty 2, which never skips.
        if ((dirty and 0b10011) == 0b10010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Entries are processed in declaration order, and the index drives the shape choice
            // below.
            entries.forEachIndexed { index, entry ->
                val isSelected = selectedValue == entry
                // The flag passed is (flags shr 6) and 8. For example, flags 512 gives 8 and 8,
                // which is 8. The result is cast to String, so any other return type throws.
                val label = labelProvider.invoke(entry, composer, (flags shr 6) and 8) as String
                // Passes entries.size + label.length as a float, together with true, to scope.a.
                // For example, 3 entries and the label "Small" give 8.0f.
                val segmentModifier = scope.a(
                    Modifier,
                    (entries.size + label.length).toFloat(),
                    true
                )
                val defaults = SegmentedButtonDefaults
                val scheme: ColorScheme = MaterialTheme.a(composer)
                // Material default segmented button colors, cached on the color scheme
                var colors = scheme.defaultSegmentedButtonColorsCached
                // The default colors are built only while the scheme's cache field is null. Later
                // entries and recompositions reuse them.
                if (colors == null) {
                    val borderWidth = OutlinedSegmentedButtonTokens
                    val secondaryContainer = ColorSchemeKeyTokens.SecondaryContainer
                    val activeContainer = ColorSchemeKt.b(scheme, secondaryContainer)
                    val activeContent = ColorSchemeKt.b(scheme, ColorSchemeKeyTokens.OnSecondaryContainer)
                    val outline = ColorSchemeKeyTokens.Outline
                    val activeBorder = ColorSchemeKt.b(scheme, outline)
                    val onSurface = ColorSchemeKeyTokens.OnSurface
                    val inactiveContent = ColorSchemeKt.b(scheme, onSurface)
                    val inactiveBorder = ColorSchemeKt.b(scheme, outline)
                    val disabledActiveContainer = ColorSchemeKt.b(scheme, secondaryContainer)
                    // The disabled active content and border take onSurface and outline through
                    // Color.b with 0.38f and 0.12f.
                    val disabledActiveContent = Color.b(ColorSchemeKt.b(scheme, onSurface), 0.38f)
                    val disabledActiveBorder = Color.b(ColorSchemeKt.b(scheme, outline), 0.12f)
                    val disabledInactiveContent = ColorSchemeKt.b(scheme, onSurface)
                    val disabledInactiveBorder = ColorSchemeKt.b(scheme, outline)
                    // surface fills both the inactive container slot and the disabled inactive
                    // container slot.
                    val surface = scheme.surface
                    colors = SegmentedButtonColors(
                        activeContainer,
                        activeContent,
                        activeBorder,
                        surface,
                        inactiveContent,
                        inactiveBorder,
                        disabledActiveContainer,
                        disabledActiveContent,
                        disabledActiveBorder,
                        surface,
                        disabledInactiveContent,
                        disabledInactiveBorder
                    )
                    // The cache is written back onto the scheme, so its lifetime follows that
                    // ColorScheme instance.
                    scheme.defaultSegmentedButtonColorsCached = colors
                }

                // Theme colors replace the active colors unless unspecified
                val containerScheme = ConnectTheme.colors(composer).colorScheme
                // All three reads return the theme's colorScheme. The container and border use
                // primary, and the content uses onPrimary.
                val contentScheme = ConnectTheme.colors(composer).colorScheme
                val borderScheme = ConnectTheme.colors(composer).colorScheme
                var activeContainerColor = containerScheme.primary
                // A primary of exactly 16L falls back to colors.activeContainerColor. Any other
                // value is used as is.
                if (activeContainerColor == 16L) {
                    activeContainerColor = colors.activeContainerColor
                }
                var activeContentColor = contentScheme.onPrimary
                if (activeContentColor == 16L) {
                    activeContentColor = colors.activeContentColor
                }
                var activeBorderColor = borderScheme.primary
                if (activeBorderColor == 16L) {
                    activeBorderColor = colors.activeBorderColor
                }
                // Only the first three, active slots can differ from the cached defaults. The nine
                // inactive and disabled slots are copied unchanged.
                val segmentColors = SegmentedButtonColors(
                    activeContainerColor,
                    activeContentColor,
                    activeBorderColor,
                    colors.inactiveContainerColor,
                    colors.inactiveContentColor,
                    colors.inactiveBorderColor,
                    colors.disabledActiveContainerColor,
                    colors.disabledActiveContentColor,
                    colors.disabledActiveBorderColor,
                    colors.disabledInactiveContainerColor,
                    colors.disabledInactiveContentColor,
                    colors.disabledInactiveBorderColor
                )

                val entryCount = entries.size
                val outlineWidth = OutlinedSegmentedButtonTokens
                // The CornerFull shape is cast to CornerBasedShape, so a shape of any other type
                // makes the cast throw.
                val baseShape = ShapesKt.a(ShapeKeyTokens.CornerFull, composer) as CornerBasedShape

                // Build segment shape inline
                val resolvedShape: Shape = when {
                    // A lone entry keeps all four corners of baseShape. This case is checked
                    // first, so with one entry, index 0 never reaches the first-entry branch.
                    entryCount == 1 -> baseShape

                    // The first entry gets FixedCornerSize(0.0f) in the second and third corner
                    // slots, and null keeps the other two from baseShape.
                    index == 0 -> minified.androidx.compose.foundation.shape.CornerBasedShape.c(
                        baseShape,
                        null,
                        FixedCornerSize(0.0f),
                        FixedCornerSize(0.0f),
                        null,
                        9
                    )

                    // The last entry zeroes the first and fourth corner slots instead. With 3
                    // entries, index 0 and index 2 take these two branches, and index 1 becomes a
                    // rectangle.
                    index == entryCount - 1 -> minified.androidx.compose.foundation.shape.CornerBasedShape.c(
                        baseShape,
                        FixedCornerSize(0.0f),
                        null,
                        null,
                        FixedCornerSize(0.0f),
                        6
                    )

                    else -> RectangleShapeKt.a
                }

                // This group holds the remembered click handler, separately for each iteration.
                composer.startReplaceGroup(-259087188)
                val callback = onSelect
                // Uses the non-short-circuit or, so both changed checks run and record their slots
                // on every pass.
                val invalid = composer.changed(callback) or composer.changedInstance(entry)
                var remembered = composer.rememberedValue()
                // A new handler is built when onSelect or the entry changed, or when the slot is
                // still empty on first composition. Otherwise the stored instance is reused.
                if (invalid || remembered == Composer.Empty) {
                    // BoundLambda receives 29, the callback and the entry, so a click forwards
                    // this entry to onSelect.
                    remembered = BoundLambda(29, callback, entry)
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                composer.endReplaceGroup()

                // Passes enabled true, the merged segmentColors, and a label lambda keyed
                // -1172636670 that wraps label and textStyle. The last flag keeps dirty's 0xe bits
                // and ORs in 0x30000000.
                SegmentedButtonKt.a(
                    scope,
                    isSelected,
                    onClick,
                    resolvedShape,
                    segmentModifier,
                    true,
                    segmentColors,
                    null,
                    `ComposableSingletons$ButtonsKt`.a,
                    ComposableLambdaKt.b(-1172636670, SegmentLabelContent(label, textStyle), composer),
                    composer,
                    (dirty and 0xe) or 0x30000000,
                )
            }
        }
    }
}
