package com.prinelio.core.ui.providers.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui.screens.ClearTextButtonContent
import app.ui.screens.FilterPlaceholderContent

/**
 * Contents of the provider filters pane that capture nothing, one instance each: the label of the
 * toolbar's clear-filters button and the placeholder filter row.
 */
object `ComposableSingletons$AllProviderFiltersPaneKt` {
    /** Label of the toolbar button shown while a filter is set. */
    @JvmField
    val toolbarButtonContent: Function3<RowScope, Composer, Int, Unit> = ClearTextButtonContent

    /** A filter row with fixed texts. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val filterRowLambda: Function2<Composer, Int, Unit> = FilterPlaceholderContent.INSTANCE as Function2<Composer, Int, Unit>
}
