/*
 * Toolbar with a logo image beside the title: construction takes the color and image managers from
 * the app component, inflates and checks the layout, binds it, calls setup and applies the default
 * colors, then starts loading the logo in a main-thread coroutine.
 */
package com.prinelio.client.ui.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import com.prinelio.client.app.GZApplication
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import shared.app.client.databinding.ViewToolbarWithImageBinding
import shared.app.client.di.component.AppComponent
import shared.app.client.manager.image.ImageManager
import org.unchealthcare.go.R

/**
 * A [BaseToolbar] that shows a logo image next to the title.
 */
class ImageToolbar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseToolbar(context, attrs, defStyleAttr) {

    lateinit var imageManager: ImageManager

    init {
        val appComponent: AppComponent = GZApplication.getAppComponent() as AppComponent
        colorManager = appComponent.colorManager()
        imageManager = appComponent.imageManager()

        // The run block returns the binding made after the checks, so binding below refers to the
        // same inflated view.
        val binding: ViewToolbarWithImageBinding = LayoutInflater.from(context).run {
            val view: View = inflate(R.layout.view_toolbar_with_image, this@ImageToolbar, false)
            addView(view)
            val rootLayout: FrameLayout = view as FrameLayout

            @IdRes val logoImageViewResId: Int = R.id.toolbarLogoImageView
            val logoImageView: ImageView? = view.findViewById(logoImageViewResId)

            @IdRes val titleTextResId: Int = R.id.toolbarTitleText
            val titleTextView: TextView? = view.findViewById(titleTextResId)

            @IdRes val toolbarResId: Int = R.id.toolbarView
            val toolbar: Toolbar? = view.findViewById(toolbarResId)

            if (logoImageView == null || titleTextView == null || toolbar == null) {
                val missingViewId: Int = when {
                    logoImageView == null -> logoImageViewResId
                    titleTextView == null -> titleTextResId
                    else -> toolbarResId
                }
                throw NullPointerException("Missing required view with ID: " +
                        view.resources.getResourceName(missingViewId)
                )
            }

            // Bound only after the null checks, so a missing view is reported by the explicit
            // exception above.
            val binding: ViewToolbarWithImageBinding = ViewToolbarWithImageBinding.bind(view)
            setup(rootLayout, toolbar, titleTextView)
            binding
        }
        // Uses the base defaults and must follow setup, which stores the views it colors.
        setColors()

        // Loads the toolbar logo without holding up the layout inflation
        MainScope().launch {
            // MainScope dispatches to the main thread, so this body runs after the constructor
            // returns; it passes the logo view, a name and a drawable resource to the image
            // manager.
            imageManager.loadImage(binding.toolbarLogoImageView, "logo_toolbar", R.drawable.image_logo)
        }
    }
}
