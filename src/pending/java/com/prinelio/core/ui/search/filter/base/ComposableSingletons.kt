@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.search.filter.base

import androidx.compose.runtime.internal.ComposableLambdaImpl
import filterlist.FilterOptionItemLambda
import filterlist.SearchBarLabelLambda

/**
 * Composable lambdas of the filter list fragment that capture no state, created once.
 */
public object `ComposableSingletons$BaseFilterListFragmentKt` {
    /**
     * The integer is the composable's group key; changing it makes Compose treat the lambda as a
     * different group.
     */
    public val searchBarLabel: ComposableLambdaImpl =
        ComposableLambdaImpl(-307581014, false, SearchBarLabelLambda)

    public val filterOptionItem: ComposableLambdaImpl =
        ComposableLambdaImpl(-284320039, false, FilterOptionItemLambda)
}
