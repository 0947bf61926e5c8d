/*
 * Toolbar with a title, up button and a right-hand text button: construction inflates its layout,
 * checks the three required views, calls setup, stores the button and applies the default colors.
 * Its setColors override extends the base coloring to the button, and setRightButton fills in the
 * button's text and click listener and makes it visible.
 */
package com.prinelio.client.ui.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.prinelio.client.app.GZApplication
import shared.app.client.di.component.AppComponent
import org.unchealthcare.go.R

/**
 * This class represents a slightly advanced version of the [BaseToolbar] implementation. It
 * supports a title, up button and a text button on the right side of toolbar. The text button
 * supports attaching a [OnClickListener] in order to manage it from Activity or Fragment.
 */
class ButtonToolbar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseToolbar(context, attrs, defStyleAttr) {

    /**
     * Assigned at the end of init; setRightButton and setColors throw if called before that.
     */
    private lateinit var rightButton: Button

    fun setRightButton(@StringRes text: Int, onClickListener: OnClickListener) {
        rightButton.run {
            setText(context.getText(text))
            setOnClickListener(onClickListener)
            visibility = View.VISIBLE
        }
    }

    override fun setColors(@ColorRes backgroundColorRes: Int, @ColorRes foregroundColorRes: Int) {
        super.setColors(backgroundColorRes, foregroundColorRes)
        // Takes the color resource ID rather than the resolved foregroundColor, leaving resolution
        // to the color manager.
        colorManager.applyTextColor(rightButton, foregroundColorRes)
    }

    init {
        colorManager = (GZApplication.getAppComponent() as AppComponent).colorManager()

        LayoutInflater.from(context).apply {
            val view: View = inflate(R.layout.view_toolbar_with_text_button, this@ButtonToolbar, false)
            addView(view)
            val rootLayout: FrameLayout = view as FrameLayout

            @IdRes val rightButtonResId: Int = R.id.toolbarRightButton
            val rightButton: Button? = view.findViewById(rightButtonResId)

            @IdRes val titleTextResId: Int = R.id.toolbarTitleText
            val titleTextView: TextView? = view.findViewById(titleTextResId)

            @IdRes val toolbarResId: Int = R.id.toolbarView
            val toolbar: Toolbar? = view.findViewById(toolbarResId)

            if (rightButton == null || titleTextView == null || toolbar == null) {
                // Only the first missing view is reported, checked in the order button, title,
                // Toolbar.
                val missingViewId: Int = when {
                    rightButton == null -> rightButtonResId
                    titleTextView == null -> titleTextResId
                    else -> toolbarResId
                }
                throw NullPointerException("Missing required view with ID: " +
                        view.getResources().getResourceName(missingViewId)
                )
            }

            setup(rootLayout, toolbar, titleTextView)
            // The qualified name is needed because the local rightButton shadows the property.
            this@ButtonToolbar.rightButton = rightButton
        }
        // Runs this class's override, so the button must be stored above before this call.
        setColors()
    }
}
