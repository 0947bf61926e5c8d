/*
 * An older filter button whose background, background tint and click listener all act on inner
 * views instead of the FrameLayout. When no icon attribute is given, it hides the icon and shows
 * an arrow in its place. The label can be set from a String or from a string resource.
 */
package com.prinelio.client.ui.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.res.use
import common.app.core.StyleableAttrs
import common.app.core.databinding.FilterButtonLegacyBinding

class FilterButtonLegacy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: FilterButtonLegacyBinding = FilterButtonLegacyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Callers that read the background get the outline view's drawable, not the FrameLayout's.
     */
    override fun getBackground(): Drawable = binding.filterButtonOutline.background

    /**
     * Tinting goes to the outline, so the color follows the same view that getBackground returns.
     */
    override fun setBackgroundTintList(tint: ColorStateList?) = binding.filterButtonOutline.setBackgroundTintList(tint)

    fun setLabel(label: String) {
        binding.filterButtonText.text = label
    }

    /**
     * Clicks are handled by the inflated root.
     */
    override fun setOnClickListener(l: OnClickListener?) = binding.root.setOnClickListener(l)

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableAttrs.FilterButtonLegacy)
            a.use {
                // a and it are the same TypedArray. The arrow is made visible only here, when
                // attribute 0 has no drawable.
                if (a.getDrawable(0)?.also(binding.filterButtonIcon::setImageDrawable) == null) {
                    binding.filterButtonIcon.visibility = View.GONE
                    binding.filterButtonArrow.visibility = View.VISIBLE
                }
                // The label comes from attribute index 1 and stays empty if that attribute is
                // missing.
                binding.filterButtonText.text = it.getText(1)
            }
        }
    }

    fun setLabel(@StringRes labelRes: Int) {
        binding.filterButtonText.text = context.getString(labelRes)
    }
}
