package com.prinelio.core.ui.care.reason

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [body] as a composable on [composer], for the item closures that hold the composer themselves. */
@Suppress("UNCHECKED_CAST")
internal fun composeWith(composer: Composer, body: @Composable () -> Unit) =
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
