package com.prinelio.core.ui.search.filter.base

import com.prinelio.core.ui.base.BasePopupFragment

/**
 * Type parameter T is unused in this class body.
 */
abstract class BaseFilterListFragment<T> : BasePopupFragment() {


    /**
     * Final null name: subclasses cannot set an analytics screen name.
     */
    final override val analyticScreenName: String?
        get() = null
}
