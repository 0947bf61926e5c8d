/*
 * Holds UI text as either a literal string or a string resource with format arguments, and turns
 * it into a String only during composition.
 */
package com.prinelio.core.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class TextSource {
    @Composable
    abstract fun resolve(): String

    data class Raw(val rawText: String) : TextSource() {
        @Composable
        override fun resolve(): String = rawText
    }

    data class StringRes(
        val resId: Int,
        val formatArgs: List<Any>
    ) : TextSource() {
        /**
         * formatArgs is spread into stringResource, so an empty list gives the resource text with
         * no arguments applied.
         */
        @Composable override fun resolve(): String = stringResource(resId, *formatArgs.toTypedArray())
    }
}
