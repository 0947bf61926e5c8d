package com.prinelio.core.util.extensions

import android.content.Context
import android.content.ContextWrapper
import com.prinelio.core.ui.base.BaseActivity

/** The app's activity behind this context, unwrapping context wrappers; null when there is none. */
fun Context.getActivity(): BaseActivity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        // Checked before unwrapping, since an activity is itself a ContextWrapper.
        if (context is BaseActivity) return context
        // Peels one wrapper per step; a base that is not a wrapper ends with null.
        context = context.baseContext
    }
    return null
}
