/*
 * Keeps one nullable, untyped state value in a mutable flow, starting at null, with a read-only
 * flow view for observers.
 */
package com.prinelio.core.ui.care

import com.prinelio.core.ui.base.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BaseCareViewModel : BaseViewModel() {
    val mutableState = MutableStateFlow<Any?>(null)
    val state = mutableState.asStateFlow()
}
