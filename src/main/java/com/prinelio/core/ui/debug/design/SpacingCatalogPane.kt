/*
 * Renders the theme's spacing scale as a scrolling column of seven samples, one per token from xxs
 * to xxl. SpacingSample turns a spacing value into padding around a fixed 64 dp square, so the
 * visible gap between the square and the surface edge is the token itself. The pane passes each
 * token together with a hand-written label.
 */
package com.prinelio.core.ui.debug.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * The spacing is applied as padding on all four sides of the inner Column. For spacing.m the
 * square therefore sits 16 dp in from the surface's top and left edges. The inner bar fills the
 * full width and half the square's height, 32 of 64 dp, centred vertically.
 */
@Composable
fun SpacingSample(
    spacing: Dp,
    label: String,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        color = ConnectTheme.colors.colorScheme.surfaceVariant,
        content = {
            Column(modifier = Modifier.padding(spacing)) {
                Box(
                    modifier = Modifier
                        .size(64.dp)
                        .background(color = ConnectTheme.colors.colorScheme.secondaryContainer),
                    contentAlignment = Alignment.Center,
                    content = {
                        Box(
                            modifier = Modifier
                                .fillMaxHeight(fraction = 0.5f)
                                .fillMaxWidth()
                                .background(color = ConnectTheme.colors.colorScheme.onSecondaryContainer),
                        )
                    },
                )

                // The spacer takes whatever height the Column has left after the square and the
                // label. When a caller's modifier makes the surface taller, it pushes the label to
                // the bottom.
                Spacer(modifier = Modifier.weight(1f))

                Text(text = label)
            }
        },
    )
}

@Composable
fun SpacingCatalogPane(modifier: Modifier = Modifier) {
    // The modifier order matches the shape pane, so the padding and the navigation bar inset
    // scroll along with the samples.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ConnectTheme.colors.colorScheme.background)
            .verticalScroll(rememberScrollState())
            .padding(ConnectTheme.spacing.m)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(
            space = ConnectTheme.spacing.m,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // The dp values in these labels are literal text, not read from the token. If the theme's
        // spacing changes, the drawn gap changes but the label does not.
        SpacingSample(
            spacing = ConnectTheme.spacing.xxs,
            label = "spacing-xxs = 4 dp",
        )

        SpacingSample(
            spacing = ConnectTheme.spacing.xs,
            label = "spacing-xs = 8 dp",
        )

        SpacingSample(
            spacing = ConnectTheme.spacing.s,
            label = "spacing-s = 12 dp",
        )

        SpacingSample(
            spacing = ConnectTheme.spacing.m,
            label = "spacing-m = 16 dp",
        )

        SpacingSample(
            spacing = ConnectTheme.spacing.l,
            label = "spacing-l = 20 dp",
        )

        SpacingSample(
            spacing = ConnectTheme.spacing.xl,
            label = "spacing-xl = 24 dp",
        )

        SpacingSample(
            spacing = ConnectTheme.spacing.xxl,
            label = "spacing-xxl = 28 dp",
        )
    }
}
