/*
 * Renders a horizontally scrolling bar of detail buttons and the individual buttons it can hold.
 * ButtonBar lays out one lazy item per entry of buttons and hands each index to a
 * ButtonBarItemContent built from the list and the bar colors. Each of the four variant
 * composables turns its DetailButton data into a label, an icon and click callbacks. Each then
 * delegates to BarButton, which draws a circular LongClickableButton styled by a
 * DetailButtonColors. Colors and callbacks are passed straight down as arguments, with no state
 * shared between buttons.
 */
package com.prinelio.core.ui.widget.button

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.showcase.buttons.DetailButtonColors
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.util.copyToClipboardAction

/**
 * Horizontal row of [DetailButton]s. Primary buttons are filled with [containerColor] and use
 * [contentColor]; the others swap the two colors and get [borderColor] as outline.
 */
@Composable
fun ButtonBar(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    containerColor: Color,
    contentColor: Color,
    borderColor: Color? = null,
    buttons: List<DetailButton>,
) {
    // The row always fills the width it is given, with theme spacing as padding around its
    // content, so an empty list still gives a padded, empty row.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            horizontal = ConnectTheme.dims.spacingMedium,
            vertical = ConnectTheme.dims.spacingSmall,
        ),
        horizontalArrangement = horizontalArrangement,
    ) {
        // Every item reports the same null content type, because the selector passed to
        // ButtonBarItemContentType returns null for any button; the count equals the list size, so
        // every index stays in range for buttons.
        items(
            count = buttons.size,
            contentType = ButtonBarItemContentType({ null }, buttons),
            itemContent = { index -> ButtonBarItemContent(
                buttons,
                containerColor,
                contentColor,
                borderColor,
            )(this, index) },
        )
    }
}

/**
 * A single rounded button of the bar: [icon] followed by [label].
 */
@Composable
fun BarButton(
    modifier: Modifier,
    icon: @Composable () -> Unit,
    label: String,
    colors: DetailButtonColors,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    onClickLabel: String? = null,
    onLongClickLabel: String? = null,
) {
    // Each button adds 3.dp on both sides, so neighbouring buttons end up 6.dp apart; no outline
    // is drawn when colors.borderColor is null.
    LongClickableButton(
        modifier = modifier.padding(horizontal = 3.dp),
        shape = CircleShape,
        border = colors.borderColor?.let { BorderStroke(1.dp, it) },
        containerColor = colors.buttonColor,
        contentColor = colors.contentColor,
        contentPadding = PaddingValues(horizontal = ConnectTheme.dims.spacingSmall),
        onClick = onClick,
        onLongClick = onLongClick,
        onClickLabel = onClickLabel,
        onLongClickLabel = onLongClickLabel,
    ) {
        icon()
        Text(text = label)
    }
}

@Composable
fun ActionButton(modifier: Modifier, action: DetailButton.Action, colors: DetailButtonColors) {
    val context = LocalContext.current
    val link = action.actionLink
    val displayLabel = link.getDisplayLabel()
    // The copy-to-clipboard action is always built and passed as the long click, whatever the link
    // type.
    val onLongClick = copyToClipboardAction(link, context, action.onCopy)
    // Only phone links describe their long click
    val longClickLabelRes = if (link.type == "phone") 2131820762 else null
    // stringResource runs only for a non-null id, so for every other link type the long-click
    // label stays null.
    val longClickLabel = longClickLabelRes?.let { stringResource(it) }
    // Positional order matters here: null fills onClickLabel and longClickLabel fills
    // onLongClickLabel.
    BarButton(
        modifier,
        { ActionLinkIcon(link) },
        displayLabel,
        colors,
        action.onClick,
        onLongClick,
        null,
        longClickLabel,
    )
}

@Composable
fun CustomButton(modifier: Modifier, custom: DetailButton.Custom, colors: DetailButtonColors) {
    val label = stringResource(custom.labelRes)
    // The icon gets no content description because the label text next to it already names the
    // button.
    BarButton(
        modifier,
        { Icon(painter = custom.icon.createPainter(), contentDescription = null) },
        label,
        colors,
        custom.onClick,
    )
}

@Composable
fun SaveButton(modifier: Modifier, save: DetailButton.Save, colors: DetailButtonColors) {
    // Animating content size lets the button resize smoothly when its label switches between the
    // saved and unsaved text.
    val animatedModifier = modifier.animateContentSize()
    val isSaved = save.isSaved
    val label = stringResource(if (isSaved) 2131821391 else 2131821389)
    // The second argument, save.typeContentDescriptionRes resolved to text, is the format argument of the
    // click-label string.
    val onClickLabel = stringResource(
        if (isSaved) 2131820789 else 2131820790,
        stringResource(save.typeContentDescriptionRes),
    )
    // The click passes the opposite of the current state, so a saved item reports false and an
    // unsaved one reports true.
    BarButton(
        animatedModifier,
        {
            Icon(
                imageVector = if (save.isSaved) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                contentDescription = null,
            )
        },
        label,
        colors,
        { save.onClick(!isSaved) },
        onClickLabel = onClickLabel,
    )
}

@Composable
fun ShareButton(modifier: Modifier, share: DetailButton.Share, colors: DetailButtonColors) {
    // Unlike the other variants, the share label is fixed and does not depend on the share data.
    val label = stringResource(2131821434)
    BarButton(
        modifier,
        { Icon(imageVector = Icons.Filled.Share, contentDescription = null) },
        label,
        colors,
        share.onClick,
    )
}
