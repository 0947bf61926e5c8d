package com.prinelio.core.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding with no view fields, so it exposes no child views.
 */
public final class FragmentNavBarBinding implements ViewBinding {
}
