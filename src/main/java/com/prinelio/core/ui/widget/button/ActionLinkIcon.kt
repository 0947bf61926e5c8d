/*
 * Shows an action link's icon image from its URL, tinted with the current content color, and shows
 * nothing when the link has no icon URL.
 */
package com.prinelio.core.ui.widget.button

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.prinelio.core.model.db.action.ActionLink

@Composable
fun ActionLinkIcon(
    actionLink: ActionLink,
    modifier: Modifier = Modifier,
) = actionLink.iconImageUrl?.let {
    // SrcIn keeps only the image's alpha and fills it with LocalContentColor, so the icon takes
    // the surrounding content color.
    AsyncImage(
        model = it,
        contentDescription = null,
        modifier = modifier.padding(2.dp),
        colorFilter = ColorFilter.tint(
            LocalContentColor.current,
            BlendMode.SrcIn,
        ),
    )
}
