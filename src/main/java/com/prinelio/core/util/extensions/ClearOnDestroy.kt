package com.prinelio.core.util.extensions

import androidx.fragment.app.Fragment
import com.prinelio.core.ui.nav.IndoorNavFragment
import kotlin.properties.ReadWriteProperty

/** A property that must be set before it is read and is dropped when the view is destroyed. */
fun <T : Any> IndoorNavFragment.clearOnDestroy(): ReadWriteProperty<Fragment, T> =
    ClearOnDestroyProperty(this)
