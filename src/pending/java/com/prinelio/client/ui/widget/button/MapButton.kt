/*
 * A map button with an icon and a label. The accessibility delegate and the click listener are
 * forwarded to the inflated root, so the view that receives clicks also carries the accessibility
 * behavior. Attributes are not read in the layout editor.
 */
package com.prinelio.client.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.use
import common.app.core.StyleableAttrs
import common.app.core.databinding.MapButtonBinding

class MapButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MapButtonBinding = MapButtonBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setAccessibilityDelegate(delegate: AccessibilityDelegate?) {
        binding.root.setAccessibilityDelegate(delegate)
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        binding.mapButtonIcon.setImageResource(drawableRes)
    }

    /**
     * The listener goes to the inflated root, not to this FrameLayout.
     */
    override fun setOnClickListener(l: OnClickListener?) = binding.root.setOnClickListener(l)

    fun setText(text: String) {
        binding.mapButtonLabel.text = text
    }

    init {
        if (!isInEditMode && attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableAttrs.MapButton)
            a.use {
                binding.mapButtonLabel.text = it.getText(1)
                // A missing drawable attribute passes null, which leaves the icon empty.
                binding.mapButtonIcon.setImageDrawable(it.getDrawable(0))
            }
        }
    }
}
