/*
 * Draws the More menu. MoreMenuScreen collects the view model's link list as Compose state and
 * hands it to MoreMenuContent, which shows it as a lazy list under a fixed title. Each tap sends
 * the chosen link's url and label to ActionHandler.openActionUrl, together with the current
 * context. MoreMenuItem draws one tappable row with a themed ripple and the link's optional tint
 * on its label.
 */
@file:JvmName("MoreMenuFragmentKt")

package com.prinelio.core.ui.more

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.NavBarHaze
import com.prinelio.core.util.navigation.ActionHandler

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreMenuItem(modifier: Modifier = Modifier, link: ActionLink, onClick: () -> Unit) {
    // The tint only depends on the link, so it is computed once per link.
    val iconTint = remember(link) {
        // A null iconTintColor leaves the tint null, so the label falls back to Color.Unspecified
        // and keeps the inherited content colour.
        link.iconTintColor?.let { Color(it) }
    }
    // Swaps the default ripple colour for the theme's extended ripple colour, only within this
    // row's clickable.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(color = ConnectTheme.current.extendedColors.ripple),
    ) {
        // Because clickable comes before padding, the 16 dp inset is part of the full-width tap
        // and ripple area.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(16.dp),
        ) {
            Text(text = link.label, color = iconTint ?: Color.Unspecified)
        }
    }
}

@Composable
fun MoreMenuScreen(viewModel: MoreMenuViewModel = hiltViewModel()) {
    NavBarHaze(ConnectTheme.current.extendedColors.onBackground) {
        // collectAsState with no initial value reads the StateFlow's current list and recomposes
        // on every new emission.
        val links by viewModel.items.collectAsState()
        val context = LocalContext.current
        // The list index is ignored. Because actionHandler is a dagger Lazy, get() creates the
        // handler on the first tap and returns the same one afterwards.
        MoreMenuContent(
            links = links,
            onItemClick = { _, link -> ActionHandler.openActionUrl(viewModel.actionHandler.get(), context, link.url, link.label) },
        )
    }
}

@Composable
fun MoreMenuContent(links: List<ActionLink>, onItemClick: (Int, ActionLink) -> Unit) {
    // The scaffold padding becomes the list's content padding, so rows start below the title and
    // can scroll into that inset instead of being clipped.
    Scaffold(
        topBar = {
            Text(
                text = "More",
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(16.dp),
            )
        },
        containerColor = ConnectTheme.current.extendedColors.background,
        contentColor = ConnectTheme.current.extendedColors.onBackground,
    ) { padding ->
        LazyColumn(contentPadding = padding) {
            // Because count is links.size, an empty list shows only the title bar.
            items(
                count = links.size,
                key = MoreMenuLinkKey(
                    { index, _ -> index },
                    links,
                ),
                contentType = MoreMenuLinkContentType(links),
                itemContent = MoreMenuLinkItemContent(
                    links,
                    onItemClick,
                    16.dp,
                ),
            )
        }
    }
}
