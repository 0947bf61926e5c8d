/*
 * Provides a full-width footer surface styled with the theme's footer color and elevation. It also
 * provides an apply footer that fills that surface with FooterContent2's content for the given
 * click callback.
 */
@file:JvmName("FooterKt")
@file:JvmMultifileClass
package com.prinelio.core.ui.widget

import app.ui.clear.FooterContent2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
fun Footer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The caller's modifier is extended, so fillMaxWidth always applies after whatever it already
    // holds.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = ConnectTheme.colors.background.footer,
        shadowElevation = ConnectTheme.elevation.footer,
        content = content
    )
}

@Composable
fun ApplyFooter(
    modifier: Modifier = Modifier,
    onApplyClick: () -> Unit
) {
    Footer(modifier) {
        FooterContent2(onApplyClick).content()
    }
}
