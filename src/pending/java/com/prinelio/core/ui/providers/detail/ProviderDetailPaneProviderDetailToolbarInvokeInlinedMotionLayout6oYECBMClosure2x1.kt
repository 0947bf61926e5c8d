/*
 * Supplies the MotionLayout content of the provider detail toolbar: a back button, the provider
 * image, name, specialties, an optional rating bar and the action button bar, each tagged with a
 * layout id. Measured sizes of the image, specialties and rating flow out through remembered
 * callbacks into the shared float states. Remembered slots cache the sized image URL and the two
 * action handlers, rebuilding them only when their input changes. Every startReplaceGroup is
 * matched by an endReplaceGroup in the same branch, which keeps remembered slots aligned between
 * recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.providers.detail

import android.content.Context
import minified.androidx.compose.foundation.layout.PaddingKt
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.foundation.shape.RoundedCornerShapeKt
import minified.androidx.compose.material3.ContentColorKt
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import minified.androidx.compose.ui.layout.ContentScale
import minified.androidx.compose.ui.layout.LayoutIdKt
import minified.androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.node.Ref
import minified.androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import minified.coil.compose.SingletonAsyncImageKt
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.physician.PracticeLocation
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.RatingBar
import com.prinelio.core.ui.widget.toolbar.NavigationButton
import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType
import com.prinelio.core.util.ImageUtil
import com.prinelio.core.util.navigation.SharedTransitionKey
import kotlin.jvm.internal.Lambda
import providerdetail.ActionLinkClickHandler
import providerdetail.ActionLinkSelectHandler
import lambdas.ImageRemeasureCallTask
import lambdas.PoiSelectCallTask
import lambdas.RatingCallTask

/**
 * Holds what the enclosing pane captured; invoke runs as the three-argument content lambda each
 * time the layout composes its content.
 */
class ProviderDetailPaneProviderDetailToolbarInvokeInlinedMotionLayout6oYECBMClosure2x1(
    val refreshTrigger: MutableState<Unit>,
    val invalidationStrategy: InvalidationStrategy,
    val compositionSource: Ref<CompositionSource>,
    val onBackClick: () -> Unit,
    val detail: ProviderDetailViewModel.ProviderDetail,
    val onPrimaryAction: (ActionLink, Boolean) -> Unit,
    val onSecondaryAction: (ActionLink, Boolean) -> Unit,
    val onLocationClick: (PracticeLocation) -> Unit,
    val onShareClick: () -> Unit,
    val context: Context,
    val imageSize: MutableFloatState,
    val specialtiesSize: MutableFloatState,
    val ratingSize: MutableFloatState
) : Lambda<Unit>(3), Function3<MotionLayoutScope, Composer, Int, Unit> {

    override fun invoke(scope: MotionLayoutScope, composer: Composer, changed: Int) {
        refreshTrigger.value = Unit
        invalidationStrategy::class
        // Marks the source as content only the first time; a value that is already set stays.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Opens the outer group that is closed after the action buttons.
        composer.startReplaceGroup(285419237)

        // MotionLayout pairs each layoutId string, here nav_button, with an entry in its
        // constraint set, so renaming any id in this lambda cuts that child off from its
        // constraints.
        NavigationButton(
            LayoutIdKt.b(PaddingKt.f(Modifier, ConnectTheme.e(composer).a), "nav_button"),
            ToolbarButtonType.BACK,
            0L,
            onBackClick,
            composer, 48, 4)

        val physician = detail.physician
        // Provider image, the sized image URL is remembered per original URL
        val imageUrl = physician.imageUrl
        composer.startReplaceGroup(2087422957)
        // The transformed URL is computed again only when imageUrl changes or nothing is
        // remembered yet, so recompositions with the same URL skip the transform.
        val imageUrlChanged = composer.changed(imageUrl)
        var sizedImageUrl = composer.rememberedValue()
        if (imageUrlChanged || sizedImageUrl === Composer.Empty) {
            // A null imageUrl stays null and gives the image a null model.
            sizedImageUrl = physician.imageUrl?.let { ImageUtil.getTransformedImageUrl(context, it, "t_piedmont_physician_detail") }
            composer.updateRememberedValue(sizedImageUrl)
        }
        val imageModel = sizedImageUrl as String?
        composer.endReplaceGroup()
        val placeholder: Painter = PainterResources_androidKt.a(2131230978, composer, 0)
        val contentScale = ContentScale.Companion.a
        // Size 78 and the rounded clip come after the padding and the shared-transition modifier
        // in the chain, so the clip shapes the sized box.
        val imageModifier = ClipKt.a(
            SizeKt.j(
                PaddingKt.i(Modifier, 0f, ConnectTheme.e(composer).c, 0f, ConnectTheme.e(composer).b, 5)
                    .providerDetailSharedModifier(physician.id, SharedTransitionKey.ProviderDetail.Element.IMAGE, composer, 384, 4),
                78f
            ),
            RoundedCornerShapeKt.a
        )
        composer.startReplaceGroup(2087450484)
        // Remembered with no key: created on first composition and kept, bound to the imageSize
        // state given at that time.
        var imageRemeasured = composer.rememberedValue()
        if (imageRemeasured === Composer.Empty) {
            imageRemeasured = ImageRemeasureCallTask(imageSize)
            composer.updateRememberedValue(imageRemeasured)
        }
        val onImageRemeasured = imageRemeasured as (IntSize) -> Unit
        composer.endReplaceGroup()
        // The remeasure modifier feeds each new measured size of the image to the callback above.
        SingletonAsyncImageKt.a(
            imageModel,
            null,
            LayoutIdKt.b(OnRemeasuredModifierKt.a(imageModifier, onImageRemeasured), "provider_image"),
            placeholder, null, null, contentScale, null, composer, 48, 6, 64496)

        // Provider name
        val name = physician.displayName
        // Name and specialties share the physician id in the shared-transition modifier but each
        // carries its own element key.
        val nameStyle: TextStyle = ConnectTheme.f(composer).h
        TextKt.b(
            name,
            LayoutIdKt.b(Modifier, "provider_name")
                .providerDetailSharedModifier(physician.id, SharedTransitionKey.ProviderDetail.Element.NAME, composer, 390, 4),
            0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120, 55292)

        // Provider specialties
        val specialties = physician.specialties?.joinToString() ?: ""
        val specialtiesStyle: TextStyle = ConnectTheme.f(composer).i
        // The specialties color comes from the ambient content color with a 0.55 factor, so it
        // follows whatever color the surrounding content provides.
        val contentColor = (composer.consume(ContentColorKt.a) as Color).value.toLong()
        val specialtiesColor = minified.androidx.compose.ui.graphics.Color.b(contentColor, 0.55f)
        val verticalPadding = ConnectTheme.e(composer).b
        val specialtiesModifier = PaddingKt.g(Modifier, ConnectTheme.e(composer).d, verticalPadding)
        composer.startReplaceGroup(2087493050)
        var specialtiesRemeasured = composer.rememberedValue()
        if (specialtiesRemeasured === Composer.Empty) {
            // Bound to both imageSize and specialtiesSize; like the image callback, it is created
            // once and kept.
            specialtiesRemeasured = PoiSelectCallTask(imageSize, specialtiesSize)
            composer.updateRememberedValue(specialtiesRemeasured)
        }
        val onSpecialtiesRemeasured = specialtiesRemeasured as (IntSize) -> Unit
        composer.endReplaceGroup()
        TextKt.b(
            specialties,
            LayoutIdKt.b(OnRemeasuredModifierKt.a(specialtiesModifier, onSpecialtiesRemeasured), "provider_specialties")
                .providerDetailSharedModifier(physician.id, SharedTransitionKey.ProviderDetail.Element.SPECIALTIES, composer, 384, 4),
            specialtiesColor, 0L, null, 0L, null, TextAlign(3), 0L, 0, false, 3, 0, null,
            specialtiesStyle, composer, 0, 3072, 56824)

        // Rating (only if exists)
        val rating = physician.rating
        composer.startReplaceGroup(2087511195)
        // The rating bar exists only for a non-null rating; the wrapping group keeps later slots
        // in place whether it appears or not.
        if (rating != null) {
            val ratingValue = rating.toFloat()
            // The nested group holds the rating callback, so the callback is kept only while a
            // rating is shown.
            composer.startReplaceGroup(933871785)
            var ratingRemeasured = composer.rememberedValue()
            if (ratingRemeasured === Composer.Empty) {
                ratingRemeasured = RatingCallTask(imageSize, ratingSize)
                composer.updateRememberedValue(ratingRemeasured)
            }
            val onRatingRemeasured = ratingRemeasured as (IntSize) -> Unit
            composer.endReplaceGroup()
            RatingBar(
                LayoutIdKt.b(OnRemeasuredModifierKt.a(Modifier, onRatingRemeasured), "rating_bar"),
                0L, 0L, 0L,
                ratingValue, 0,
                physician.ratingCount, composer, 6, 46)
        }
        composer.endReplaceGroup()

        // Action buttons
        val buttonBarModifier = LayoutIdKt.b(Modifier, "button_bar")
        composer.startReplaceGroup(2087535219)
        // composer.changed compares with equals, so a fresh onPrimaryAction lambda on each
        // recomposition produces a fresh handler each time.
        val primaryChanged = composer.changed(onPrimaryAction)
        var primaryHandler = composer.rememberedValue()
        if (primaryChanged || primaryHandler === Composer.Empty) {
            primaryHandler = ActionLinkClickHandler(onPrimaryAction)
            composer.updateRememberedValue(primaryHandler)
        }
        val onPromotedClick = primaryHandler as (ActionLink) -> Unit
        composer.endReplaceGroup()
        composer.startReplaceGroup(2087537138)
        // The same rule applies to the secondary handler, keyed on onSecondaryAction.
        val secondaryChanged = composer.changed(onSecondaryAction)
        var secondaryHandler = composer.rememberedValue()
        if (secondaryChanged || secondaryHandler === Composer.Empty) {
            secondaryHandler = ActionLinkSelectHandler(onSecondaryAction)
            composer.updateRememberedValue(secondaryHandler)
        }
        val onSecondaryClick = secondaryHandler as (ActionLink) -> Unit
        composer.endReplaceGroup()
        // Only the promoted actions and the saved flag reach the bar; the unpromoted actions are
        // not passed.
        providerActionButtons(
            buttonBarModifier,
            detail.promotedActions,
            detail.isSaved,
            onPromotedClick,
            onSecondaryClick,
            onLocationClick,
            onShareClick,
            composer, 6, 0)
        // Closes the outer group opened before the navigation button.
        composer.endReplaceGroup()
    }
}
