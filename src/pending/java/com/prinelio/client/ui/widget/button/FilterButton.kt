/*
 * A clickable, focusable compound button that shows an icon and a text label, both read from XML
 * attributes, with a fixed background drawable. The setters change the icon or label after
 * construction.
 */
package com.prinelio.client.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import common.app.core.StyleableAttrs
import common.app.core.databinding.FilterButtonBinding
import org.unchealthcare.go.R

class FilterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: FilterButtonBinding = FilterButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableAttrs.FilterButton)
            a.use {
                // also returns the drawable, so run executes only when attribute 0 has no
                // drawable. The icon is then GONE and takes no space.
                it.getDrawable(0)?.also(binding.filterButtonIcon::setImageDrawable) ?: run { binding.filterButtonIcon.visibility = View.GONE }
                binding.filterButtonText.text = it.getText(1)
            }
        }
        // Unlike the other buttons, clicks are handled by this FrameLayout itself, because
        // setOnClickListener is not forwarded to the inner root.
        isClickable = true
        isFocusable = true
        // This runs after the superclass constructor, so it replaces any background that came from
        // XML.
        background = ContextCompat.getDrawable(context, R.drawable.bg_filter_button)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        binding.filterButtonIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
    }

    fun setLabel(@StringRes labelRes: Int) {
        binding.filterButtonText.text = context.getString(labelRes)
    }

    fun setLabel(label: String) {
        binding.filterButtonText.text = label
    }
}
