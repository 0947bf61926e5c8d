package com.prinelio.core.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.R

/** Holds the label of the footer's apply button as a single instance. */
object `ComposableSingletons$FooterKt` {

    // Label of the apply button
    @JvmField
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.search_item_filter_applyFilter))
    }
}
