/*
 * A compound view that inflates an icon and a label into itself. Outside the layout editor, it
 * injects ActionHandler and ColorManager from the app component and takes its initial icon and
 * label from XML attributes. setAction then fills the view from an ActionLink: it sets icon
 * visibility and label, attaches click and long-click listeners, and builds a content description.
 * Clicks and content descriptions are set on the inflated root, not on the FrameLayout itself.
 */
package com.prinelio.client.ui.widget.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.use
import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.db.action.ActionLink
import common.app.core.StyleableAttrs
import common.app.core.databinding.ActionButtonBinding
import common.app.core.ui.details.action.ActionClickListener
import common.app.core.ui.details.action.ActionLongClickListener
import common.app.core.util.action.ActionHandler
import common.app.core.util.color.ColorManager
import javax.inject.Inject
import org.unchealthcare.go.R

class ActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated root becomes a child of this FrameLayout.
     */
    private val binding: ActionButtonBinding = ActionButtonBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var actionHandler: ActionHandler

    @Inject
    lateinit var colorManager: ColorManager

    init {
        if (!isInEditMode) {
            val appComponent = GZApplication.getAppComponent()
            appComponent.inject(this)
            if (attrs != null) {
                val a = context.obtainStyledAttributes(attrs, StyleableAttrs.ActionButton)
                a.use {
                    // Styleable index 1 holds the label and index 0 the icon. use recycles the
                    // TypedArray afterward.
                    binding.actionButtonLabel.text = it.getText(1)
                    it.getDrawable(0)?.let(binding.actionButtonIcon::setImageDrawable)
                }
            }
        }
        colorManager.applyColor(binding.actionButtonIcon, R.color.detail_icon_accent)
    }

    fun setAction(action: ActionLink, detailType: String, detailId: Int, detailName: String) {
        binding.actionButtonIcon.apply {
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout when the action has no
            // icon URL.
            visibility = if (action.iconImageUrl.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
            AnimatorSetCompat.l0(this, action, null, 2)
        }
        binding.actionButtonLabel.text = action.label
        // The label is the default description, and the block below replaces it only when both the
        // label and detailName are non-blank.
        setContentDescription(action.label)
        setOnClickListener(ActionClickListener(this, detailId, detailType, action))
        binding.root.setOnLongClickListener(ActionLongClickListener(this, action))
        if (action.label.isNotBlank() && detailName.isNotBlank()) {
            // Example: with detailName "Clinic", a tel: URL with shortLabel "Call" gives "Call.
            // Clinic". Any other URL with label "Directions" gives "Clinic. Directions".
            setContentDescription(if (action.url.contains("tel:")) {
                "${action.shortLabel}. $detailName"
            } else {
                "$detailName. ${action.label}"
            })
        }
    }

    fun setContentDescription(@StringRes descriptionRes: Int) {
        binding.root.contentDescription = context.getString(descriptionRes)
    }

    fun setIcon(@DrawableRes drawableRes: Int) {
        binding.actionButtonIcon.setImageResource(drawableRes)
    }

    /**
     * Routes every click listener, including the one set in setAction, to the inflated root.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }

    fun setText(@StringRes textRes: Int) {
        binding.actionButtonLabel.text = context.getString(textRes)
    }

    /**
     * setAction uses this String overload, while callers outside the class use the string-resource
     * overload.
     */
    private fun setContentDescription(description: String) {
        binding.root.contentDescription = description
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
