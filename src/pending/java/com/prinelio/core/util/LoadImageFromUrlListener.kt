package com.prinelio.core.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

private class LoadImageFromUrlListener(private val imageView: ImageView) :
        RequestListener<Drawable> {

    /**
     * Returning false lets Glide carry on with its own failure handling.
     */
    override fun h(e: GlideException?, target: Target<*>): Boolean {
        return false
    }

    override fun l(resource: Drawable, model: Any, dataSource: DataSource): Boolean {
        // Removes any tint so the loaded picture shows its real colours; returning false still
        // lets Glide set the drawable.
        imageView.imageTintList = null
        return false
    }
}
