package com.prinelio.core.ui.permission

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Default styling for the permission disclosure content.
 */
internal object DisclosureDefaults {
    /**
     * Fills the width, scrolls vertically and keeps the content clear of the navigation bar.
     */
    @get:Composable
    val Modifier.dialogModifier: Modifier
        get() = this
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .padding(bottom = ConnectTheme.spacing.large)
            .padding(horizontal = ConnectTheme.spacing.small)

    /** The same modifier, applied to [modifier]. */
    @Composable
    fun dialogModifier(modifier: Modifier): Modifier = modifier.dialogModifier
}
