package com.prinelio.core.ui.widget

import kotlin.jvm.internal.Lambda

/**
 * Item key function for the default `key = null` case; never invoked.
 */
public class MediaRowMediaRowLambdaLambdaInlinedItemsIndexedDefaultClosure3x2x1 protected constructor() :
    Lambda<Any>(0), (Int) -> Any {
    /**
     * Items are built with key = null, so this is not passed as a key function and is never
     * called.
     */
    override fun invoke(index: Int): Any = throw NullPointerException()
}
