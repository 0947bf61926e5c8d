/*
 * Shared base for the app's toolbars: a subclass assigns colorManager, inflates its layout, calls
 * setup with the container, Toolbar and title view, and then calls setColors. setup installs the
 * Toolbar as the hosting activity's support action bar and routes its navigation click to back
 * navigation; the color, title and listener methods all use the views it stores, so none may run
 * before it. foregroundColor starts from a color resource and is replaced on each setColors call,
 * which later icon tinting reuses.
 */
package com.prinelio.client.ui.widget.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.animation.AnimatorSetCompat
import shared.app.client.manager.color.ColorManager
import shared.app.client.ui.widget.toolbar.BackNavigationListener
import org.unchealthcare.go.R

/**
 * This is the super class for all application specific toolbar views.
 */
abstract class BaseToolbar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    lateinit var colorManager: ColorManager
    private lateinit var toolbarContainer: View
    private lateinit var toolbarView: Toolbar
    lateinit var titleText: TextView

    /**
     * Read from resources at construction so tintNavigationIcon has a color even before setColors
     * runs.
     */
    var foregroundColor: Int = getContext().getColor(R.color.drawer_arrow_bg)

    fun setup(toolbarContainer: View, toolbarView: Toolbar, titleText: TextView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setBackgroundColor(Color.WHITE)
            setElevation(context.resources.getDimensionPixelSize(R.dimen.toolbar_elevation).toFloat())
        }

        this.toolbarContainer = toolbarContainer
        this.toolbarView = toolbarView
        this.titleText = titleText

        AnimatorSetCompat.c0(toolbarContainer, null, 1)

        // The built-in title is blanked so only the separate titleText view shows a title.
        toolbarView.setTitle("")
        // The view's context must be an AppCompatActivity; any other context makes this cast
        // throw.
        val activity: AppCompatActivity = context as AppCompatActivity
        activity.setSupportActionBar(toolbarView)
        toolbarView.setNavigationOnClickListener(BackNavigationListener(activity))
    }

    /**
     * Configures the action bar's home button and tints the navigation icon.
     */
    fun setupBackButton() {
        val actionBar: ActionBar? = (context as AppCompatActivity).supportActionBar
        actionBar?.run {
            m(true)
            n(true)
            o(R.string.content_description_back)
        }
        tintNavigationIcon()
    }

    fun tintNavigationIcon() {
        // Does nothing when the Toolbar has no navigation icon.
        toolbarView.navigationIcon?.let { icon: Drawable ->
            colorManager.tintDrawable(icon, foregroundColor)
        }
    }

    open fun setColors(
            @ColorRes backgroundColorRes: Int = R.color.toolbar_bg,
            @ColorRes foregroundColorRes: Int = R.color.drawer_arrow_bg
    ) {
        // Resolved first so the overflow and navigation icon tints below use the new color.
        foregroundColor = colorManager.resolveColor(context, foregroundColorRes)
        colorManager.applyBackgroundColor(toolbarContainer, backgroundColorRes)
        titleText.setTextColor(foregroundColor)
        toolbarView.overflowIcon?.let {
            colorManager.tintDrawable(it, foregroundColor)
        }
        tintNavigationIcon()
    }

    fun setTitleClickListener(onClickListener: OnClickListener) {
        titleText.setOnClickListener(onClickListener)
    }

    fun setUpButtonClickListener(onClickListener: OnClickListener) {
        // Replaces the back-navigation listener installed by setup.
        toolbarView.setNavigationOnClickListener(onClickListener)
    }

    fun setTitleText(@StringRes stringResId: Int) {
        setTitleText(context.getText(stringResId))
    }

    fun setTitleText(text: CharSequence) {
        titleText.text = text
    }

}
