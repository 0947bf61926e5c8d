package com.prinelio.core.ui.dashboard.banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.card.ContentCard
import com.prinelio.core.model.local.dashboard.DashboardEntry
import com.prinelio.core.model.remote.api.banner.BannerImageScale
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.util.color.parseColor

/**
 * Composable function to display a promotional or informational banner.
 * Features an optional background image, background color,
 * title, subtitle, and action button.
 * Uses ContentCard to display the banner's content.
 *
 * @param modifier Modifier for styling and layout (width constraints from parent).
 * @param shape Shape of the card.
 * @param elevation Shadow elevation of the card.
 * @param banner The DashboardBanner data containing all configuration.
 * @param onClick Callback invoked when the banner is clicked, providing the button's action url.
 */
@Composable
fun DashboardBanner(
	modifier: Modifier,
	shape: Shape,
	elevation: Dp,
	banner: DashboardEntry.DashboardBanner,
	onClick: (actionUrl: String) -> Unit
) {
	val bannerFormat = banner.format

	// Only content-fit images with known dimensions define the aspect ratio of the card
	val calculatedAspectRatio = remember(bannerFormat.backgroundImage) {
		// The ratio is width over height, e.g. 1200 by 400 gives 3.0; any other scale, or a
		// missing size, leaves the height to the minimum rule below.
		val bgImage = bannerFormat.backgroundImage
		if (bgImage != null && bgImage.scale == BannerImageScale.CONTENT_FIT &&
			bgImage.width != null && bgImage.height != null &&
			bgImage.width!! > 0 && bgImage.height!! > 0
		) {
			// Both sizes are positive here, so the Float division gives a finite ratio above
			// zero.
			bgImage.width!!.toFloat() / bgImage.height!!
		} else {
			null
		}
	}

	// Colours that are absent stay null, so the surface falls back to the theme background.
	val bannerBgColorParsed = bannerFormat.backgroundColor?.let { parseBannerColor(it) }
	val bgImageUrl = bannerFormat.backgroundImage?.url
	val bgImageContentDescription = bannerFormat.backgroundImage?.contentDescription

	// A null scale leaves the content scale null, and every unlisted scale value crops.
	val computedContentScale = remember(bannerFormat.backgroundImage) {
		bannerFormat.backgroundImage?.let { bgImage ->
			bgImage.scale?.let { scale ->
				when (scale) {
					BannerImageScale.CENTER -> ContentScale.None
					BannerImageScale.ASPECT_FIT -> ContentScale.Inside
					BannerImageScale.FILL -> ContentScale.FillBounds
					else -> ContentScale.Crop
				}
			}
		}
	}

	val titleText = bannerFormat.title
	val titleColorParsed = bannerFormat.titleColor?.let { parseBannerColor(it) }
	val subtitleText = bannerFormat.subtitle
	val subtitleColorParsed = bannerFormat.subtitleColor?.let { parseBannerColor(it) }
	val btnText = bannerFormat.buttonLabel
	val btnColorParsed = bannerFormat.buttonBackgroundColor?.let { parseBannerColor(it) }
	val btnTxtColorParsed = bannerFormat.buttonLabelColor?.let { parseBannerColor(it) }

	// Prepare onClick as a remembered lambda
	val rememberedOnButtonClick = bannerFormat.buttonActionUrl?.let { action ->
		remember(onClick, action) {
			{ onClick(action) }
		}
	}

	BannerSurface(
		modifier,
		shape,
		elevation,
		calculatedAspectRatio,
		bannerBgColorParsed,
		bgImageUrl,
		bgImageContentDescription,
		computedContentScale,
		titleText,
		titleColorParsed,
		subtitleText,
		subtitleColorParsed,
		btnText,
		btnColorParsed,
		btnTxtColorParsed,
		rememberedOnButtonClick
	)
}

@Composable
private fun BannerSurface(
	modifier: Modifier,
	shape: Shape,
	elevation: Dp,
	calculatedAspectRatio: Float?,
	bannerBgColorParsed: Color?,
	bgImageUrl: String?,
	bgImageContentDescription: String?,
	computedContentScale: ContentScale?,
	titleText: String?,
	titleColorParsed: Color?,
	subtitleText: String?,
	subtitleColorParsed: Color?,
	btnText: String?,
	btnColorParsed: Color?,
	btnTxtColorParsed: Color?,
	rememberedOnButtonClick: (() -> Unit)?,
) {
	Surface(
		modifier = modifier
			.fillMaxWidth()
			.then(
				if (calculatedAspectRatio != null) {
					// A known ratio fixes the height from the full width.
					Modifier.aspectRatio(calculatedAspectRatio)
				} else {
					// Without a ratio the card is at least 132 dp tall and takes its width from
					// the content's minimum intrinsic width.
					Modifier
						.width(IntrinsicSize.Min)
						.heightIn(min = 132.dp)
				}
			)
			.then(
				if (rememberedOnButtonClick != null) {
					Modifier.clickable(onClick = rememberedOnButtonClick)
				} else {
					Modifier
				}
			),
		shape = shape,
		color = bannerBgColorParsed ?: ConnectTheme.colors.background.primary,
		shadowElevation = elevation,
	) {
		ContentCard(
			imageUrl = bgImageUrl,
			contentDescription = bgImageContentDescription,
			contentScale = computedContentScale,
			title = titleText,
			titleColor = titleColorParsed,
			subtitle = subtitleText,
			subtitleColor = subtitleColorParsed,
			footer = btnText,
			footerBackground = btnColorParsed,
			footerColor = btnTxtColorParsed,
		)
	}
}

/**
 * Each colour string is parsed once and cached until the string changes.
 */
@Composable
private fun parseBannerColor(colorString: String): Color {
	return remember(colorString) {
		Color(parseColor(colorString))
	}
}
