package com.prinelio.core.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A Glide listener that clears the ImageView's tint once an image is ready, so a tint set on the
 * view does not color the loaded image. Both callbacks return false, so Glide still sets the image
 * or handles the error itself.
 */
internal class LoadImageFromUrlListener(private val imageView: ImageView) :
        RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        imageView.imageTintList = null
        return false
    }
}
