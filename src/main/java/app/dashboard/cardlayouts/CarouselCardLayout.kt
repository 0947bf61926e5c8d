/*
 * Draws one carousel page as layers in a box: an optional cropped background image, a tinted
 * overlay that appears once the image has loaded, and a bottom-aligned column of texts and an
 * optional pill button. A remembered boolean state, handed to the image loader, ties the image to
 * the overlay. The outer column's horizontal alignment follows the AlignmentType ordinal, while
 * every text uses the given textAlign. Button colors come from the page's color strings through
 * ColorParser, with theme content colors as the fallback. Nodes are closed innermost first: the
 * text column, then the outer column, then the box.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dashboard.cardlayouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import minified.androidx.compose.foundation.layout.BoxKt.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import minified.androidx.compose.foundation.layout.SpacerKt.Spacer
import minified.androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import minified.androidx.compose.material3.TextKt.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import minified.androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import minified.androidx.compose.ui.ComposedModifierKt.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import minified.coil.compose.SingletonAsyncImageKt.AsyncImage

import com.prinelio.core.model.db.dashboard.CarouselCardPage
import com.prinelio.core.model.remote.cm.dashboard.AlignmentType
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.platform.ui.theme.contentColorFor

import app.layoutnode.NodeKeyHashUpdater
import app.layoutnode.NodePolicyUpdater
import app.states.StateFunction1

/**
 * page supplies every text, URL and color string; the other properties set the overlay tint,
 * padding, offset and alignment.
 */
class CarouselCardLayout(
    val page: CarouselCardPage,
    val overlayColor: Color,
    val horizontalPadding: Dp,
    val contentOffset: Dp,
    val alignment: AlignmentType,
    val textAlign: TextAlign
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping;
        // changed values of 0b10 can skip, while 0b11 or 0b00 cannot.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The box starts from a plain Modifier; children that set no alignment of their own
            // stack at the top start.
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = materializeModifier(composer, Modifier)
            val companion = ComposeUiNode.Companion
            val constructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val boxKeyHashSetter = NodePolicyUpdater.update(companion, composer, boxPolicy, composer, boxLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                NodeKeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, boxKeyHashSetter)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.set(composer, boxMaterialized, setModifier)
            val boxScope = BoxScopeInstance
            // This group wraps the image branch on both paths; a page without backgroundImageUrl
            // gets neither an image nor an overlay.
            composer.startReplaceableGroup(-1110517829)
            val page = this.page
            if (page.backgroundImageUrl != null) {
                composer.startReplaceableGroup(-1110516134)
                var rememberedLoaded = composer.rememberedValue()
                // The loaded flag is created once, starting false, and is kept across
                // recompositions rather than tied to the page.
                if (rememberedLoaded === Composer.Empty) {
                    rememberedLoaded = mutableStateOf(false)
                    composer.updateRememberedValue(rememberedLoaded)
                }
                val imageLoaded = rememberedLoaded as MutableState<Boolean>
                composer.endReplaceableGroup()
                val fillSize = Modifier.fillMaxSize()
                val backgroundImageUrl = page.backgroundImageUrl
                val imageContentDescription = page.imageContentDescription
                // Crop scales the image to cover the whole area and cuts off whatever overflows.
                val contentScale = ContentScale.Crop
                composer.startReplaceableGroup(-1110505649)
                var rememberedOnState = composer.rememberedValue()
                if (rememberedOnState === Composer.Empty) {
                    // This object is built once around imageLoaded and passed to AsyncImage; the
                    // overlay below waits for that flag to become true.
                    rememberedOnState = StateFunction1(imageLoaded, 25)
                    composer.updateRememberedValue(rememberedOnState)
                }
                val onState = rememberedOnState as Function1<*, *>
                composer.endReplaceableGroup()
                AsyncImage(
                    backgroundImageUrl,
                    imageContentDescription,
                    fillSize,
                    null,
                    null,
                    onState,
                    contentScale,
                    null,
                    composer,
                    12583296,
                    6,
                    64376
                )
                // Darkens the loaded background image so the text stays readable
                if (imageLoaded.value) {
                    // copy replaces overlayColor's own alpha with 0.85; because imageLoaded.value
                    // is read above, this part recomposes when the flag flips.
                    Box(fillSize.background(overlayColor.copy(alpha = 0.85f), RectangleShape), composer, 0)
                }
            }
            composer.endReplaceableGroup()
            // Bottom padding is contentOffset plus AppState.defaultSpacing, so 24 dp and 8 dp give
            // 32 dp; horizontalPadding applies to both sides.
            val columnModifier = with(boxScope) { Modifier.align(Alignment.BottomCenter) }
                .padding(horizontalPadding)
                .padding(bottom = contentOffset + AppState.defaultSpacing)
            val fillWidth = Modifier.fillMaxWidth()
            val outerModifier = columnModifier.then(fillWidth)
            // Ordinal 1 aligns children to the start and ordinal 0 centers them; any other ordinal
            // throws NoWhenBranchMatchedException during composition.
            val horizontal = when (alignment.ordinal) {
                1 -> Alignment.Start
                0 -> Alignment.CenterHorizontally
                else -> throw NoWhenBranchMatchedException()
            }
            val top = Arrangement.Top
            val outerPolicy = columnMeasurePolicy(top, horizontal, composer, 0)
            val outerKeyHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerMaterialized = materializeModifier(composer, outerModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val outerKeyHashSetter = NodePolicyUpdater.update(companion, composer, outerPolicy, composer, outerLocals)
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                NodeKeyHashUpdater.update(outerKeyHash, composer, outerKeyHash, outerKeyHashSetter)
            }
            Updater.set(composer, outerMaterialized, setModifier)
            // A weight with fill false lets the text column take at most the height left after the
            // spacer and button are measured, without stretching it to fill that space.
            val textModifier = with(ColumnScopeInstance) { Modifier.weight(1.0f, false) }.then(fillWidth)
            // Inside the text column, children always align to the start; line placement comes
            // from textAlign on each full-width Text.
            val textPolicy = columnMeasurePolicy(top, Alignment.Start, composer, 0)
            val textKeyHash = composer.compoundKeyHash
            val textLocals = composer.currentCompositionLocalMap
            val textMaterialized = materializeModifier(composer, textModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val textKeyHashSetter = NodePolicyUpdater.update(companion, composer, textPolicy, composer, textLocals)
            if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                NodeKeyHashUpdater.update(textKeyHash, composer, textKeyHash, textKeyHashSetter)
            }
            Updater.set(composer, textMaterialized, setModifier)
            composer.startReplaceableGroup(-756999168)
            val title = page.title
            val align = textAlign
            if (title != null) {
                val titleText = page.title
                val titleStyle = GZCardDefaults.titleTextStyle(composer)
                Text(titleText, fillWidth, 0L, 0L, null, 0L, null, align, 0L, 2, false, 0, 0, null, titleStyle,
                    composer, 48, 48, 62972)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-756986141)
            // The small gap appears only when both title and subtitle exist, so a single text line
            // has no trailing gap.
            if (page.title != null && page.subtitle != null) {
                Spacer(Modifier.size(ConnectTheme.spacing(composer).small.dp), composer, 0)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-756980694)
            if (page.subtitle != null) {
                val subtitle = page.subtitle
                val subtitleStyle = ConnectTheme.typography(composer).body
                Text(subtitle, fillWidth, 0L, 0L, null, 0L, null, align, 0L, 2, false, 0, 0, null, subtitleStyle,
                    composer, 48, 48, 62972)
            }
            composer.endReplaceableGroup()
            // This closes the text column, so the spacer and button that follow belong to the
            // outer column.
            composer.endNode()
            composer.startReplaceableGroup(-1191390568)
            // The large gap appears only before a button that has text above it; a button alone
            // sits at the top with no gap.
            if ((page.title != null || page.subtitle != null) && page.buttonText != null) {
                Spacer(Modifier.size(ConnectTheme.spacing(composer).large.dp), composer, 0)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1191384077)
            if (page.buttonText != null) {
                val buttonBackgroundColor = page.buttonBackgroundColor
                // A null color string skips parsing; if parsing returns null, the theme fallback
                // below is used as well.
                val customBackground = if (buttonBackgroundColor != null) {
                    ColorParser.parse(buttonBackgroundColor)
                } else {
                    null
                }
                composer.startReplaceableGroup(-1191382702)
                // The fallback background is the current LocalContentColor, read inside its own
                // group.
                val background = if (customBackground == null) {
                    composer.consume(LocalContentColor)
                } else {
                    customBackground
                }
                composer.endReplaceableGroup()
                // CircleShape rounds the ends of the wide label into a pill, with 10 dp of side
                // padding and small theme spacing above and below.
                val buttonModifier = Modifier.background(background, CircleShape)
                    .padding(horizontal = 10.dp, vertical = ConnectTheme.spacing(composer).small.dp)
                val buttonText = page.buttonText
                val buttonStyle = ConnectTheme.typography(composer).button
                val buttonTextColor = page.buttonTextColor
                val customTextColor = if (buttonTextColor != null) ColorParser.parse(buttonTextColor) else null
                composer.startReplaceableGroup(-1191363143)
                // Without a custom text color, contentColorFor derives one from the chosen
                // background.
                val textColor = if (customTextColor == null) contentColorFor(background, composer) else customTextColor
                composer.endReplaceableGroup()
                Text(buttonText, buttonModifier, textColor, 0L, null, 0L, null, align, 0L, 2, false, 0, 0, null,
                    buttonStyle, composer, 0, 48, 62968)
            }
            composer.endReplaceableGroup()
            // This closes the outer column and then the box, the reverse of the order they were
            // opened in.
            composer.endNode()
            composer.endNode()
        }
    }
}
