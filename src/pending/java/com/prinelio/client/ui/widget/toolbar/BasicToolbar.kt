/*
 * Toolbar with only a title: construction takes the color manager from the app component, inflates
 * its layout into itself, checks that the title and Toolbar views exist, hands them to setup and
 * applies the default colors.
 */
package com.prinelio.client.ui.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import com.prinelio.client.app.GZApplication
import shared.app.client.di.component.AppComponent
import org.unchealthcare.go.R

/**
 * This is a basic implementation of [BaseToolbar] class. This class supports only a title.
 */
class BasicToolbar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseToolbar(context, attrs, defStyleAttr) {

    init {
        colorManager = (GZApplication.getAppComponent() as AppComponent).colorManager()

        LayoutInflater.from(context).apply {
            // Inflated with attachToRoot false and then added, so view is the layout's own root,
            // cast to FrameLayout below.
            val view: View = inflate(R.layout.view_toolbar_basic, this@BasicToolbar, false)
            addView(view)
            val rootLayout: FrameLayout = view as FrameLayout
            @IdRes val titleTextResId: Int = R.id.toolbarTitleText
            val titleTextView: TextView? = view.findViewById(titleTextResId)
            @IdRes val toolbarResId: Int = R.id.toolbarView
            val toolbar: Toolbar? = view.findViewById(toolbarResId)

            if (titleTextView == null || toolbar == null) {
                // Reports the title view first when both are missing; the exception names the
                // resource ID.
                val missingViewId: Int = if (titleTextView == null) titleTextResId else toolbarResId
                throw NullPointerException("Missing required view with ID: " +
                        view.getResources().getResourceName(missingViewId))
            }

            setup(rootLayout, toolbar, titleTextView)
        }
        // Must follow setup, since setColors uses the views it stores.
        setColors()
    }
}
